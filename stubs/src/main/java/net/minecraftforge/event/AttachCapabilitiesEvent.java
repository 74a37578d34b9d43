// Stand-in for Forge (not the real loader): gathers the capabilities of a new object.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	/**
	 * Forge keeps this map private behind a read-only view; here callers can change it.
	 */
	public final Map<ResourceLocation, ICapabilityProvider> providers = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		if (providers.putIfAbsent(key, provider) != null)
			throw new IllegalStateException("Duplicate capability key: " + key);
	}
}
