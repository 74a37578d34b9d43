// Stand-in for Minecraft 1.18.2 (not the real game): a slot over one index of a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Container container;
	private final int index;

	public Slot(Container container, int index, int x, int y) {
		this.container = container;
		this.index = index;
	}

	public ItemStack m_7993_() {
		return container.m_8020_(index);
	}
}
