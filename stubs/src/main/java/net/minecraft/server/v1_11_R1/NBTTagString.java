// Stand-in for the Spigot 1.11 server: a string value in an NBT tag.
package net.minecraft.server.v1_11_R1;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}

	@Override
	public NBTBase clone() {
		return new NBTTagString(data);
	}
}
