/*
 * Stores the summon string in the player's capability, pushes it with syncPlayerVariables, then
 * closes the screen; WandererSummonGuiButtonMessage calls it.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Picks the undead's summon, syncs it and closes the screen. */
public class SelectSummonProcedure {
	public static void execute(Entity entity, String summon) {
		if (entity == null)
			return;
		// Without the capability nothing is stored, yet the screen below still closes.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Summon = summon;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
