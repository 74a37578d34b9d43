// Stand-in for Minecraft 1.18.2 (not the real game): a stack of one item with its NBT tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Blocks;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Blocks.f_50016_.m_5456_());
	private final Item item;
	private CompoundTag tag;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}
}
