package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Forgets the den at x y z, whichever hole it is, and closes the screen. */
public class RemoveRatDenProcedure {
	public static void execute(Entity entity, int x, int y, int z) {
		if (entity == null)
			return;
		String den = x + " " + y + " " + z;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (capability.RatDenPrimary.equals(den))
				capability.RatDenPrimary = "";
			if (capability.RatDenSecondary.equals(den))
				capability.RatDenSecondary = "";
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
