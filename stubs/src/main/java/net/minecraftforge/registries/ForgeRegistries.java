// Stand-in for Forge (not the real loader): the registries the mod fills.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
	public static final IForgeRegistry<Attribute> ATTRIBUTES = new Registry<>();
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new Registry<>();
	public static final List<IForgeRegistry<?>> ALL = List.of(ATTRIBUTES, CONTAINERS);

	private static class Registry<V> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		@Override
		public V getValue(ResourceLocation key) {
			return entries.get(key);
		}

		@Override
		public Set<ResourceLocation> getKeys() {
			// Forge gives out an unmodifiable set, but this live key view lets callers remove
			// entries.
			return entries.keySet();
		}

		@Override
		public void register(ResourceLocation key, V value) {
			if (entries.putIfAbsent(key, value) != null)
				throw new IllegalStateException("Duplicate registration of " + key);
		}
	}
}
