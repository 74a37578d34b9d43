package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/** Makes the den at x y z the player's primary or secondary hole. */
public class RatDenHoleProcedure {
	public static void execute(Entity entity, int x, int y, int z, boolean primary) {
		if (entity == null)
			return;
		String den = x + " " + y + " " + z;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (primary)
				capability.RatDenPrimary = den;
			else
				capability.RatDenSecondary = den;
			capability.syncPlayerVariables(entity);
		});
	}
}
