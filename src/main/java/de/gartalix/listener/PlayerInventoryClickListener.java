/*
 * When a player picks up all or half of a custom item from an inventory slot, runs that item's
 * inventory-click callback. It filters out non-player clickers, empty slots, non-custom items and
 * other actions, in that order.
 */
package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemInventoryClickListener;
import de.gartalix.ci.api.ItemInventoryClickEventArgs;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInventoryClickListener implements Listener{

	@EventHandler
	public void onInteract(InventoryClickEvent evt){
		
		HumanEntity e = evt.getWhoClicked();
		// Only Player clickers pass; other human entities are ignored.
		if(!(e instanceof Player)) return;
		
		// This is the item in the clicked slot, not the cursor, so placing a custom item from the
		// cursor into an empty slot returns here.
		ItemStack item = evt.getCurrentItem();
		
		if(item == null || item.getType() == Material.AIR)
			return;
		
		if(!ItemCollection.isCustomItem(item))
			return;
		
		// only react when the item is picked up from the slot
		if(evt.getAction() != InventoryAction.PICKUP_ALL 
				&& evt.getAction() != InventoryAction.PICKUP_HALF)
			return;
		
		// Only plain pickups reach this point, so shift-clicks and number-key swaps have already
		// returned.
		CustomItem c = CustomItem.getByItemStack(item);
		ItemInventoryClickEventArgs args = new ItemInventoryClickEventArgs(evt);
		
		ItemInventoryClickListener li = c.getItemInventoryClickListener();
		if(li != null)
			li.execute(args);
	}
	
}
