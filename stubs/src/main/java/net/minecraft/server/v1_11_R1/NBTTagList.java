// Stand-in for the Spigot 1.11 server: a list of NBT values.
package net.minecraft.server.v1_11_R1;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<>();

	public void add(NBTBase value) {
		list.add(value);
	}

	public int size() {
		return list.size();
	}

	/**
	 * The string at index i, or "" when it holds no string.
	 */
	public String getString(int i) {
		NBTBase value = list.get(i);
		return value instanceof NBTTagString ? ((NBTTagString)value).getData() : "";
	}

	@Override
	public NBTBase clone() {
		NBTTagList copy = new NBTTagList();
		for(NBTBase value : list)
			copy.add(value.clone());
		return copy;
	}
}
