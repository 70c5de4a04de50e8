// Stand-in for the Spigot 1.11 server: a Bukkit stack over a server stack, whose meta lives in the
// server stack's NBT tag (display name and lore under "display", hidden flags as "HideFlags").
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_11_R1.NBTTagCompound;
import net.minecraft.server.v1_11_R1.NBTTagList;
import net.minecraft.server.v1_11_R1.NBTTagString;

import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftItemStack extends ItemStack {
	private final net.minecraft.server.v1_11_R1.ItemStack handle;

	private CraftItemStack(net.minecraft.server.v1_11_R1.ItemStack handle) {
		super(handle.getItem());
		this.handle = handle;
	}

	/**
	 * A server stack copied from the Bukkit stack, its tag or meta included.
	 */
	public static net.minecraft.server.v1_11_R1.ItemStack asNMSCopy(ItemStack original) {
		if(original instanceof CraftItemStack)
			return ((CraftItemStack)original).handle.cloneItemStack();
		net.minecraft.server.v1_11_R1.ItemStack copy = new net.minecraft.server.v1_11_R1.ItemStack(original.getType());
		if(original.hasItemMeta())
			writeMeta(original.getItemMeta(), copy);
		return copy;
	}

	/**
	 * A Bukkit stack that shares the given server stack: changes to either show in both.
	 */
	public static CraftItemStack asCraftMirror(net.minecraft.server.v1_11_R1.ItemStack original) {
		return new CraftItemStack(original);
	}

	@Override
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		NBTTagCompound tag = handle.getTag();
		if(tag == null || !(tag.get("display") instanceof NBTTagCompound))
			return meta;
		NBTTagCompound display = (NBTTagCompound)tag.get("display");
		meta.setDisplayName(display.getString("Name"));
		if(display.get("Lore") instanceof NBTTagList) {
			NBTTagList list = (NBTTagList)display.get("Lore");
			List<String> lore = new ArrayList<>();
			for(int i = 0; i < list.size(); i++)
				lore.add(list.getString(i));
			meta.setLore(lore);
		}
		for(ItemFlag flag : ItemFlag.values())
			if((tag.getInt("HideFlags") & 1 << flag.ordinal()) != 0)
				meta.addItemFlags(flag);
		return meta;
	}

	@Override
	public boolean setItemMeta(ItemMeta meta) {
		writeMeta(meta, handle);
		return true;
	}

	/**
	 * Writes the meta into the stack's tag, keeping the tag's other keys.
	 */
	private static void writeMeta(ItemMeta meta, net.minecraft.server.v1_11_R1.ItemStack stack) {
		NBTTagCompound tag = stack.getTag() != null ? stack.getTag() : new NBTTagCompound();
		NBTTagCompound display = new NBTTagCompound();
		if(meta.getDisplayName() != null)
			display.setString("Name", meta.getDisplayName());
		if(meta.getLore() != null) {
			NBTTagList lore = new NBTTagList();
			for(String line : meta.getLore())
				lore.add(new NBTTagString(line));
			display.set("Lore", lore);
		}
		tag.set("display", display);
		int flags = 0;
		for(ItemFlag flag : meta.getItemFlags())
			flags |= 1 << flag.ordinal();
		tag.setInt("HideFlags", flags);
		stack.setTag(tag);
	}

	@Override
	public CraftItemStack clone() {
		return new CraftItemStack(handle.cloneItemStack());
	}
}
