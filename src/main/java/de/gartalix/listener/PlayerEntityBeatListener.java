package de.gartalix.listener;

import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemEntityBeatListener;
import de.gartalix.ci.api.ItemEntityBeatEventArgs;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Fires the entity-beat callback of the custom item in the main hand of a player hitting a
 * creature.
 */
public class PlayerEntityBeatListener implements Listener{

	@EventHandler
	public void onInteract(EntityDamageByEntityEvent evt){
		// ItemEntityBeatEventArgs casts the damager to Player and the target to LivingEntity.
		if(!(evt.getDamager() instanceof Player) || !(evt.getEntity() instanceof LivingEntity))
			return;
		
		Player player = (Player)evt.getDamager();
		ItemStack item = player.getInventory().getItemInMainHand();
		
		if(item == null || item.getType() == Material.AIR)
			return;
		
		if(!ItemCollection.isCustomItem(item))
			return;
		
		CustomItem c = CustomItem.getByItemStack(item);
		ItemEntityBeatEventArgs args = new ItemEntityBeatEventArgs(evt);
		
		ItemEntityBeatListener li = c.getItemEntityBeatListener();
		// Items without an entity-beat callback are ignored.
		if(li != null)
			li.execute(args);
	}
	
}
