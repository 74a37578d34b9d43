// Stand-in for Forge (not the real loader): registerConfig loads config/<file> under the run folder with
// night-config, writing the defaults for the values the file lacks.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		Path path = Path.of("config", fileName);
		try {
			Files.createDirectories(path.getParent());
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		try (FileConfig file = FileConfig.of(path, TomlFormat.instance())) {
			file.load();
			for (ForgeConfigSpec.ConfigValue<?> value : spec.values) {
				if (file.contains(value.path))
					value.load(file.get(value.path));
				else
					file.set(value.path, value.get());
			}
			file.save();
		}
	}
}
