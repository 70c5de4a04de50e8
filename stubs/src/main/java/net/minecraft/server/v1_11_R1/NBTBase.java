// Stand-in for the Spigot 1.11 server: a value in an item's NBT tag.
package net.minecraft.server.v1_11_R1;

public abstract class NBTBase {

	/**
	 * A deep copy, so a copied stack's tag is independent of the original's.
	 */
	@Override
	public abstract NBTBase clone();
}
