// Stand-in for Minecraft 1.18.2 (not the real game): a compound NBT tag holding doubles, strings and compound tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	public final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void m_128365_(String key, Tag value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}
}
