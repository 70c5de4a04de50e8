/*
 * When a player drops an item, checks the dropped stack. If it is a registered custom item, its
 * drop callback runs with the wrapped event.
 */
package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemDropListener;
import de.gartalix.ci.api.ItemDropEventArgs;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerDropListener implements Listener{

	@EventHandler
	public void onInteract(PlayerDropItemEvent evt){
		// Reads the stack from the dropped entity, so it reflects what actually left the
		// inventory.
		ItemStack item = evt.getItemDrop().getItemStack();
		
		if(item == null || item.getType() == Material.AIR)
			return;
		
		if(!ItemCollection.isCustomItem(item))
			return;
		
		CustomItem c = CustomItem.getByItemStack(item);
		ItemDropEventArgs args = new ItemDropEventArgs(evt);
		
		ItemDropListener li = c.getItemDropListener();
		if(li != null)
			li.execute(args);
	}
	
}
