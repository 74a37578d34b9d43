/*
 * Listens on the game event bus for logins and passes the player to execute, which reads the
 * stored race and, when none is set, opens the Undead selector at the player's block.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** A player with no race who logs in is shown the first race screen, the Undead selector. */
@Mod.EventBusSubscriber
public class OpenRaceSelectorOnLoginProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getPlayer());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability a fresh PlayerVariables is read, so the check uses its default
		// Race.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Race
				.equals("")) {
			// Double coordinates are floored into a block, so x -0.5 becomes -1.
			BlockPos pos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			OpenScreenProcedure.execute(entity, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), CreracesModMenus.UNDEAD_SELECTOR_GUI.get());
		}
	}
}
