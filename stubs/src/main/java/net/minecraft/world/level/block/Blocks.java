// Stand-in for Minecraft 1.18.2 (not the real game): the blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block();
}
