// Stand-in for Minecraft 1.18.2 (not the real game): access to a level.
package net.minecraft.world.level;

public interface LevelAccessor {
}
