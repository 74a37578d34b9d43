/*
 * Writes the chosen race into the player's capability, syncs it, then closes the open screen; the
 * button messages call it.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Gives the player a race, syncs it and closes the screen. */
public class SelectRaceProcedure {
	public static void execute(Entity entity, String race) {
		if (entity == null)
			return;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Race = race;
			capability.syncPlayerVariables(entity);
		});
		// Runs even without the capability, so the screen still closes.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
