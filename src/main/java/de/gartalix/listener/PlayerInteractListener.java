/*
 * On a player interaction, checks the main-hand item. If it is a registered custom item, the event
 * goes to that item's use callback, wrapped in ItemUseEventArgs so the callback can read the click
 * type and cancel the event.
 */
package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemUseListener;
import de.gartalix.ci.api.ItemUseEventArgs;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractListener implements Listener{

	@EventHandler
	public void onInteract(PlayerInteractEvent evt){
		// A click fires once for each hand; the off hand's event would run the callback again.
		if(evt.getHand() == EquipmentSlot.OFF_HAND)
			return;
		
		Player player = evt.getPlayer();
		// Clicks with an empty main hand return at the next check, even if the off hand holds a
		// custom item.
		ItemStack item = player.getInventory().getItemInMainHand();
		
		if(item == null || item.getType() == Material.AIR)
			return;
		
		if(!ItemCollection.isCustomItem(item))
			return;
		
		CustomItem c = CustomItem.getByItemStack(item);
		ItemUseEventArgs args = new ItemUseEventArgs(evt);
		
		ItemUseListener li = c.getItemUseListener();
		// An item without this callback leaves the interaction unchanged.
		if(li != null)
			li.execute(args);
	}
	
}
