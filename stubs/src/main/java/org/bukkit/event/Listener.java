// Stand-in for the Spigot 1.11 server: a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
