// Stand-in for Forge (not the real loader): a capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	public final String name;

	Capability(String name) {
		this.name = name;
	}
}
