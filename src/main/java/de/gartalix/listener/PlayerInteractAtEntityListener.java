/*
 * On a player's click at an entity, checks the main-hand item. If it is a registered custom item,
 * the event is wrapped and passed to that item's entity-click callback.
 */
package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemEntityClickListener;
import de.gartalix.ci.api.ItemEntityClickEventArgs;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractAtEntityListener implements Listener{

	@EventHandler
	public void onInteract(PlayerInteractAtEntityEvent evt){
		// A click fires once for each hand; the off hand's event would run the callback again.
		if(evt.getHand() == EquipmentSlot.OFF_HAND)
			return;
		
		Player player = evt.getPlayer();
		// Reads the main hand, which matches the main-hand-only filter above, so an off-hand
		// custom item never triggers a callback here.
		ItemStack item = player.getInventory().getItemInMainHand();
		
		if(item == null || item.getType() == Material.AIR)
			return;
		
		if(!ItemCollection.isCustomItem(item))
			return;
		
		CustomItem c = CustomItem.getByItemStack(item);
		ItemEntityClickEventArgs args = new ItemEntityClickEventArgs(evt);
		
		ItemEntityClickListener li = c.getItemEntityClickListener();
		// An item without this callback leaves the click unchanged.
		if(li != null)
			li.execute(args);
	}
	
}
