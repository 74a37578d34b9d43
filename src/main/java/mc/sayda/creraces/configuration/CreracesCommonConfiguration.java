/*
 * Builds the common config spec once, in a static block. Each define adds a key with its comment
 * and default value, and build() turns them into SPEC. The mod constructor registers SPEC under
 * creraces-common.toml.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/** The common config, config/creraces-common.toml. */
public class CreracesCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> AHCAP;
	public static final ForgeConfigSpec.ConfigValue<Boolean> FARBUTTONS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CENSOR;

	static {
		AHCAP = BUILDER.comment("The highest AH that items can give").define("AHCAP", (double) 30);
		FARBUTTONS = BUILDER.comment("Show the arrows at the far edges of the race screens instead of beside select").define("FARBUTTONS", false);
		CENSOR = BUILDER.comment("Draw the censor bar on the race art").define("CENSOR", true);
		// Build only after every define. A key defined after this line would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
