package de.gartalix.ci.api;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class ItemEntityClickEventArgs extends ItemEventArgs<PlayerInteractAtEntityEvent>{

	public ItemEntityClickEventArgs(PlayerInteractAtEntityEvent bukkitEvent) {
		super(bukkitEvent);
	}

	@Override
	public Player getPlayer() {
		return getBukkitEvent().getPlayer();
	}
	
	/**
	 * Precondition: the clicked entity must be a LivingEntity, or the cast throws.
	 */
	public LivingEntity getEntity()
	{
		return (LivingEntity)bukkitEvent.getRightClicked();
	}
	
	/**
	 * Returns true if the click event is cancelled
	 */
	public boolean isCancelled()
	{
		return bukkitEvent.isCancelled();
	}
	
	/**
	 * Set whether the click event is cancelled or not
	 */
	public void setCancelled(boolean cancel)
	{
		bukkitEvent.setCancelled(cancel);
	}

}
