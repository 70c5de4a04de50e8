/*
 * Wraps a Bukkit PlayerInteractEvent for item-use callbacks. It reduces the event's action to a
 * left or right click type, and passes the player and cancellation straight through to the wrapped
 * event.
 */
package de.gartalix.ci.api;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ItemUseEventArgs extends ItemEventArgs<PlayerInteractEvent>{

	public ItemUseEventArgs(PlayerInteractEvent bukkitEvent) {
		super(bukkitEvent);
	}

	public ClickType getClickType(){
		if(getBukkitEvent().getAction() == Action.LEFT_CLICK_AIR || getBukkitEvent().getAction() == Action.LEFT_CLICK_BLOCK)
			return ClickType.LEFT;
		else if(getBukkitEvent().getAction() == Action.RIGHT_CLICK_AIR || getBukkitEvent().getAction() == Action.RIGHT_CLICK_BLOCK)
			return ClickType.RIGHT;
		// Any action that is neither a left nor a right click, such as a physical action, yields
		// null, so callers must handle a missing click type.
		return null;
	}
	
	@Override
	public Player getPlayer(){
		return getBukkitEvent().getPlayer();
	}
	
	public boolean isCancelled(){
		return this.bukkitEvent.isCancelled();
	}
	
	public void setCancelled(boolean cancel){
		this.bukkitEvent.setCancelled(cancel);
	}

}
