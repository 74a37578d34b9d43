package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

import net.minecraft.world.entity.Entity;

/** True when the race screens use the arrows at their far edges. */
public class ShowFarProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return CreracesCommonConfiguration.FARBUTTONS.get();
	}
}
