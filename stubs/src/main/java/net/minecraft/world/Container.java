// Stand-in for Minecraft 1.18.2 (not the real game): something that holds item stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack m_8020_(int index);

	void m_6836_(int index, ItemStack stack);
}
