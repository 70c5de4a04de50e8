// Stand-in for the Spigot 1.11 server: the base of all events. Here every event can be cancelled,
// which a real server allows only for some.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
