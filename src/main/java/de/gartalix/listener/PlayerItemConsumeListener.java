/*
 * When a player finishes consuming an item, passes the event to the consume callback of a
 * registered custom item.
 */
package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemConsumeListener;
import de.gartalix.ci.api.ItemConsumeEventArgs;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerItemConsumeListener implements Listener{

	@EventHandler
	public void onInteract(PlayerItemConsumeEvent evt){
		// Uses the event's item rather than the hand contents.
		ItemStack item = evt.getItem();
		
		// Skips empty stacks before the collection lookup.
		if(item == null || item.getType() == Material.AIR)
			return;
		
		if(!ItemCollection.isCustomItem(item))
			return;
		
		CustomItem c = CustomItem.getByItemStack(item);
		ItemConsumeEventArgs args = new ItemConsumeEventArgs(evt);
		
		ItemConsumeListener li = c.getItemConsumeListener();
		// An item without this callback leaves the consumption unchanged.
		if(li != null)
			li.execute(args);
	}
	
}
