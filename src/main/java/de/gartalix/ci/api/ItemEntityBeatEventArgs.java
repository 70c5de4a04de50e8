/*
 * Wraps an EntityDamageByEntityEvent for ItemEntityBeatListener and exposes the attacker, the
 * victim, the damage and the cancel flag.
 */
package de.gartalix.ci.api;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ItemEntityBeatEventArgs extends ItemEventArgs<EntityDamageByEntityEvent> {

	public ItemEntityBeatEventArgs(EntityDamageByEntityEvent bukkitEvent) {
		super(bukkitEvent);
	}

	@Override
	public Player getPlayer() {
		// The casts assume the damager is a player and the victim is a living entity; any other
		// kind throws ClassCastException.
		return (Player)bukkitEvent.getDamager();
	}
	
	public LivingEntity getEntity()
	{
		return (LivingEntity)bukkitEvent.getEntity();
	}
	
	public double getDamage()
	{
		return bukkitEvent.getDamage();
	}

	public boolean isCancelled()
	{
		return bukkitEvent.isCancelled();
	}
	
	public void setCancelled(boolean cancel)
	{
		bukkitEvent.setCancelled(cancel);
	}
}
