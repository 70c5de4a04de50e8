// Stand-in for the Spigot 1.11 server: an int value in an NBT tag.
package net.minecraft.server.v1_11_R1;

public class NBTTagInt extends NBTBase {
	private final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	public int getData() {
		return data;
	}

	@Override
	public NBTBase clone() {
		return new NBTTagInt(data);
	}
}
