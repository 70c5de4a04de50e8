package de.gartalix.ci.api;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;

/**
 * Wraps the player throwing the item away; cancelling keeps it in the player's inventory.
 */
public class ItemDropEventArgs extends ItemEventArgs<PlayerDropItemEvent>{
	
	enum DropType { DROP, DEATH }

	public ItemDropEventArgs(PlayerDropItemEvent bukkitEvent) {
		super(bukkitEvent);
	}
	
	public DropType getDropType()
	{
		return getBukkitEvent() instanceof PlayerDropItemEvent ? DropType.DROP : DropType.DEATH;
	}

	@Override
	public Player getPlayer() {
		return getBukkitEvent().getPlayer();
	}
	
	/**
	 * Returns true if the drop event is cancelled
	 */
	public boolean isCancelled()
	{
		return bukkitEvent.isCancelled();
	}
	
	/**
	 * Set whether the drop event is cancelled or not
	 */
	public void setCancelled(boolean cancel)
	{
		bukkitEvent.setCancelled(cancel);
	}

}
