/*
 * Wraps an InventoryClickEvent for ItemInventoryClickListener and turns the inventory action into
 * a ClickType.
 */
package de.gartalix.ci.api;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ItemInventoryClickEventArgs extends ItemEventArgs<InventoryClickEvent> {

	public ItemInventoryClickEventArgs(InventoryClickEvent bukkitEvent) {
		super(bukkitEvent);
	}

	@Override
	public Player getPlayer() {
		// Assumes the clicker is a player.
		return (Player)getBukkitEvent().getWhoClicked();
	}
	
	public ClickType getClickType()
	{
		// PICKUP_ALL maps to LEFT and PICKUP_HALF maps to RIGHT; any other action, such as a
		// shift-click move, returns null, so callers must handle null.
		if(bukkitEvent.getAction() == InventoryAction.PICKUP_ALL)
		{
			return ClickType.LEFT;
		}else if(bukkitEvent.getAction() == InventoryAction.PICKUP_HALF)
		{
			return ClickType.RIGHT;
		}
		
		return null;
	}
	
	/**
	 * Returns true if the click event is cancelled
	 */
	public boolean isCancelled()
	{
		return bukkitEvent.isCancelled();
	}
	
	/**
	 * Set whether the click event is cancelled or not
	 */
	public void setCancelled(boolean cancel)
	{
		bukkitEvent.setCancelled(cancel);
	}
}
