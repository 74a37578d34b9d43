// Stand-in for Forge (not the real loader): one Capability per type.
package net.minecraftforge.common.capabilities;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return (Capability<T>) CAPABILITIES.computeIfAbsent(token.typeName(), Capability::new);
	}

	public static Collection<Capability<?>> all() {
		return CAPABILITIES.values();
	}
}
