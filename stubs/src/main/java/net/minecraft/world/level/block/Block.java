// Stand-in for Minecraft 1.18.2 (not the real game): a block and its item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
	private final Item item = new Item(new Item.Properties());

	public Item m_5456_() {
		return item;
	}
}
