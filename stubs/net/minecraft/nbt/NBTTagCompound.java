package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.12.2 (not the game's code): named values, as an entity's saved data. */
public class NBTTagCompound {
	private final Map<String, Object> tagMap = new LinkedHashMap<>();

	public void func_74778_a(String key, String value) {
		tagMap.put(key, value);
	}

	public void func_74772_a(String key, long value) {
		tagMap.put(key, value);
	}

	/** The string under the key, "" when there is none. */
	public String func_74779_i(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public long func_74763_f(String key) {
		Object value = tagMap.get(key);
		return value instanceof Long ? (Long) value : 0L;
	}

	@Override
	public String toString() {
		return tagMap.toString();
	}
}
