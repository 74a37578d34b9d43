/*
 * Formats the PassiveStacks player variable for display, falling back to a fresh PlayerVariables
 * when the capability is absent.
 */
package mc.sayda.creraces.procedures;

import java.text.DecimalFormat;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/** The player's PassiveStacks as a whole number. */
public class PassiveStacksValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No fraction digits and half-even rounding: 2.5 gives 2, 3.5 gives 4.
		return new DecimalFormat("##").format((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks);
	}
}
