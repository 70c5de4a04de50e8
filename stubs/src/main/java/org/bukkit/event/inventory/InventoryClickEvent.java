// Stand-in for the Spigot 1.11 server: a click on a slot of an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final ItemStack currentItem;
	private final InventoryAction action;

	/**
	 * currentItem is the stack in the clicked slot.
	 */
	public InventoryClickEvent(HumanEntity whoClicked, ItemStack currentItem, InventoryAction action) {
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
		this.action = action;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public InventoryAction getAction() {
		return action;
	}
}
