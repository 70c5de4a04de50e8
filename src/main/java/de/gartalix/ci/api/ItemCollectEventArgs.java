package de.gartalix.ci.api;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerPickupItemEvent;

/**
 * Wraps a pickup of the item; cancelling leaves the item entity lying on the ground.
 */
public class ItemCollectEventArgs extends ItemEventArgs<PlayerPickupItemEvent> {

	public ItemCollectEventArgs(PlayerPickupItemEvent bukkitEvent) {
		super(bukkitEvent);
	}
	
	/**
	 * Location of the dropped item entity being picked up.
	 */
	public Location getItemPosition()
	{
		return getBukkitEvent().getItem().getLocation();
	}

	@Override
	public Player getPlayer() {
		return getBukkitEvent().getPlayer();
	}
	
	/**
	 * Returns true if the collect event is cancelled
	 */
	public boolean isCancelled()
	{
		return bukkitEvent.isCancelled();
	}
	
	/**
	 * Set whether the collect event is cancelled or not
	 */
	public void setCancelled(boolean cancel)
	{
		bukkitEvent.setCancelled(cancel);
	}

}
