// Stand-in for Forge (not the real loader): a registry of named objects.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	V getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();

	void register(ResourceLocation key, V value);
}
