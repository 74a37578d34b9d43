// Stand-in for Forge (not the real loader): a config's values, with their defaults.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Keeps values only in memory and drops comments, where Forge's spec writes both to a TOML config
 * file.
 */
public class ForgeConfigSpec {
	public final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder comment(String comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		public final String path;
		private T value;

		ConfigValue(String path, T defaultValue) {
			this.path = path;
			this.value = defaultValue;
		}

		@Override
		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}

		/** A TOML integer read into a double value becomes a double. */
		@SuppressWarnings("unchecked")
		public void load(Object read) {
			value = (T) (value instanceof Double && read instanceof Number n ? (Object) n.doubleValue() : read);
		}
	}
}
