// Stand-in for the Spigot 1.11 server: static access to the one running server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/**
	 * Set once, by the server as it starts.
	 */
	public static void setServer(Server server) {
		if(Bukkit.server != null)
			throw new UnsupportedOperationException("The server is set already");
		Bukkit.server = server;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
