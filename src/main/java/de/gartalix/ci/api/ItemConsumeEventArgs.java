package de.gartalix.ci.api;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemConsumeEvent;

/**
 * Wraps eating or drinking the item; cancelling keeps the item and skips consuming it.
 */
public class ItemConsumeEventArgs extends ItemEventArgs<PlayerItemConsumeEvent> {

	public ItemConsumeEventArgs(PlayerItemConsumeEvent bukkitEvent) {
		super(bukkitEvent);
	}

	@Override
	public Player getPlayer() {
		return bukkitEvent.getPlayer();
	}

	/**
	 * Returns true if the consume event is cancelled
	 */
	public boolean isCancelled()
	{
		return bukkitEvent.isCancelled();
	}

	/**
	 * Set whether the consume event is cancelled or not
	 */
	public void setCancelled(boolean cancel)
	{
		bukkitEvent.setCancelled(cancel);
	}

}
