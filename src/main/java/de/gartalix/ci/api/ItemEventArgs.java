/*
 * Base for the event argument wrappers: it holds the Bukkit event, and each subclass names the
 * player involved.
 */
package de.gartalix.ci.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class ItemEventArgs<T extends Event> {
	
	protected T bukkitEvent;
	
	public ItemEventArgs(T bukkitEvent)
	{
		this.bukkitEvent = bukkitEvent;
	}
	
	public T getBukkitEvent()
	{
		return this.bukkitEvent;
	}
	
	public abstract Player getPlayer();
}
