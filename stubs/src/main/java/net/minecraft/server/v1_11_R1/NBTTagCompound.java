// Stand-in for the Spigot 1.11 server: a named map of NBT values, the tag of an item stack.
package net.minecraft.server.v1_11_R1;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> map = new HashMap<>();

	public void set(String key, NBTBase value) {
		map.put(key, value);
	}

	public NBTBase get(String key) {
		return map.get(key);
	}

	public boolean hasKey(String key) {
		return map.containsKey(key);
	}

	public void remove(String key) {
		map.remove(key);
	}

	public void setInt(String key, int value) {
		set(key, new NBTTagInt(value));
	}

	/**
	 * 0 when the key is missing or holds no int.
	 */
	public int getInt(String key) {
		NBTBase value = get(key);
		return value instanceof NBTTagInt ? ((NBTTagInt)value).getData() : 0;
	}

	public void setString(String key, String value) {
		set(key, new NBTTagString(value));
	}

	/**
	 * null when the key is missing or holds no string.
	 */
	public String getString(String key) {
		NBTBase value = get(key);
		return value instanceof NBTTagString ? ((NBTTagString)value).getData() : null;
	}

	@Override
	public NBTBase clone() {
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, NBTBase> e : map.entrySet())
			copy.set(e.getKey(), e.getValue().clone());
		return copy;
	}
}
