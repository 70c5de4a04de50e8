// Stand-in for the Spigot 1.11 server: the server's item stack, a material and an optional NBT tag.
package net.minecraft.server.v1_11_R1;

import org.bukkit.Material;

public class ItemStack {
	private final Material item;
	private NBTTagCompound tag;

	public ItemStack(Material item) {
		this.item = item;
	}

	public Material getItem() {
		return item;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}

	/**
	 * A copy with its own copy of the tag.
	 */
	public ItemStack cloneItemStack() {
		ItemStack copy = new ItemStack(item);
		if(tag != null)
			copy.setTag((NBTTagCompound)tag.clone());
		return copy;
	}
}
