/*
 * Wraps a PlayerDeathEvent for ItemDeathListener; its entity is the dead player.
 */
package de.gartalix.ci.api;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;

public class ItemDeathEventArgs extends ItemEventArgs<PlayerDeathEvent> {

	public ItemDeathEventArgs(PlayerDeathEvent bukkitEvent) {
		super(bukkitEvent);
	}

	@Override
	public Player getPlayer() {
		return bukkitEvent.getEntity();
	}


}
