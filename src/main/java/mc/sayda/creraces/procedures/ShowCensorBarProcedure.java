/*
 * Returns the CENSOR flag from the common configuration, read each call.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

public class ShowCensorBarProcedure {
	public static boolean execute() {
		return CreracesCommonConfiguration.CENSOR.get();
	}
}
