// Stand-in for the Spigot 1.11 server: a player's 36 slots; the main hand is the first.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	/**
	 * The stack in the first slot, AIR when it is empty.
	 */
	public ItemStack getItemInMainHand() {
		return contents[0] != null ? contents[0] : new ItemStack(Material.AIR);
	}

	/**
	 * Puts a copy of each stack into the first empty slot; what finds no slot is returned by its
	 * index in items.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for(int i = 0; i < items.length; i++) {
			int slot = 0;
			while(slot < contents.length && contents[slot] != null)
				slot++;
			if(slot < contents.length)
				contents[slot] = items[i].clone();
			else
				left.put(i, items[i]);
		}
		return left;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}
}
