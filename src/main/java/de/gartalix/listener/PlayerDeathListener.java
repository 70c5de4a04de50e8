/*
 * On a player's death, walks the drop list and runs the death callback of every registered custom
 * item found among the drops.
 */
package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemDeathListener;
import de.gartalix.ci.api.ItemDeathEventArgs;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathListener implements Listener{

	@EventHandler
	public void onDeath(PlayerDeathEvent evt){
		// Runs once per matching stack, so two custom stacks, even of the same item, call the
		// callback twice.
		for(ItemStack item : evt.getDrops()){
			if(item == null || item.getType() == Material.AIR)
				continue;
			
			if(!ItemCollection.isCustomItem(item))
				continue;
			
			CustomItem c = CustomItem.getByItemStack(item);
			// Each args object wraps the same death event and does not say which stack triggered
			// it.
			ItemDeathEventArgs args = new ItemDeathEventArgs(evt);
			
			ItemDeathListener li = c.getItemDeathListener();
			if(li != null)
				li.execute(args);
		}
	}
	
}
