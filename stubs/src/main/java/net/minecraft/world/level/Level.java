// Stand-in for Minecraft 1.18.2 (not the real game): a level, server or client side. A chunk is loaded
// when it lies within the build height and within 10 chunks of a player in the level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	public static final int VIEW_DISTANCE = 10;
	private final boolean clientSide;
	public final List<Player> players = new ArrayList<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public boolean m_46805_(BlockPos pos) {
		if (pos.m_123342_() < -64 || pos.m_123342_() >= 320)
			return false;
		for (Player player : players)
			if (Math.abs((pos.m_123341_() >> 4) - ((int) Math.floor(player.m_20185_()) >> 4)) <= VIEW_DISTANCE
					&& Math.abs((pos.m_123343_() >> 4) - ((int) Math.floor(player.m_20189_()) >> 4)) <= VIEW_DISTANCE)
				return true;
		return false;
	}
}
