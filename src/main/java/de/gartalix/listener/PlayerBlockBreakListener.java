/*
 * On a block break, reads the breaking player's main-hand item. When that item is a registered
 * custom item, the event is wrapped in block-break args and handed to the item's block-break
 * callback if one is set.
 */
package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemBlockBreakListener;
import de.gartalix.ci.api.ItemBlockBreakEventArgs;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerBlockBreakListener implements Listener{

	@EventHandler
	public void onInteract(BlockBreakEvent evt){
		Player player = evt.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();
		
		// Empty hands return before the collection lookup.
		if(item == null || item.getType() == Material.AIR)
			return;
		
		if(!ItemCollection.isCustomItem(item))
			return;
		
		CustomItem c = CustomItem.getByItemStack(item);
		ItemBlockBreakEventArgs args = new ItemBlockBreakEventArgs(evt);
		
		// An item without this callback leaves the break unchanged.
		ItemBlockBreakListener li = c.getItemBlockBreakListener();
		if(li != null)
			li.execute(args);
	}
	
}
