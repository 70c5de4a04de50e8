/*
 * When a player picks up an item entity, checks the picked-up stack rather than the player's hand.
 * If it is a registered custom item, its collect callback runs with the wrapped event.
 */
package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemCollectListener;
import de.gartalix.ci.api.ItemCollectEventArgs;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerCollectListener implements Listener{

	@EventHandler
	public void onInteract(PlayerPickupItemEvent evt){
		ItemStack item = evt.getItem().getItemStack();
		
		// Skips empty stacks before the collection lookup.
		if(item == null || item.getType() == Material.AIR)
			return;
		
		if(!ItemCollection.isCustomItem(item))
			return;
		
		CustomItem c = CustomItem.getByItemStack(item);
		ItemCollectEventArgs args = new ItemCollectEventArgs(evt);
		
		// An item without this callback leaves the pickup unchanged.
		ItemCollectListener li = c.getItemCollectListener();
		if(li != null)
			li.execute(args);
	}
	
}
