/*
 * Gives AllowSelect1Procedure's answer for the same entity, false for null.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class AllowSelect4Procedure {
	public static boolean execute(Entity entity) {
		return AllowSelect1Procedure.execute(entity);
	}
}
