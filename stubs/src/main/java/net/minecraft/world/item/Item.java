// Stand-in for Minecraft 1.18.2 (not the real game): an item; each one is its own kind.
package net.minecraft.world.item;

public class Item {
	public Item(Properties properties) {
	}

	public static class Properties {
	}
}
