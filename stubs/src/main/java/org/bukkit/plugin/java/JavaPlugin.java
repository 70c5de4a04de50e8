// Stand-in for the Spigot 1.11 server: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;

	/**
	 * The host's part: the server hands itself over before onEnable.
	 */
	public final void init(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * The command of that name that the plugin.yml declares, null for any other.
	 */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public void onEnable() {
	}
}
