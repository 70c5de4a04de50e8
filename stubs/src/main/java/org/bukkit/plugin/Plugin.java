// Stand-in for the Spigot 1.11 server: a plug-in that the server has loaded.
package org.bukkit.plugin;

public interface Plugin {
}
