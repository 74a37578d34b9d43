// Stand-in for Minecraft 1.18.2 (not the real game): text looked up in assets/<namespace>/lang/en_us.json,
// where the namespace is the key's second part. A missing key reads as the key itself.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslatableComponent implements Component {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String key;

	public TranslatableComponent(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		String[] parts = key.split("\\.");
		String namespace = parts.length > 1 ? parts[1] : "minecraft";
		return LANGUAGES.computeIfAbsent(namespace, TranslatableComponent::load).getOrDefault(key, key);
	}

	private static Map<String, String> load(String namespace) {
		try (InputStream in = TranslatableComponent.class.getClassLoader()
				.getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in == null)
				return Map.of();
			return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
					new TypeToken<Map<String, String>>() {
					}.getType());
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
