package de.gartalix;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import net.md_5.bungee.api.ChatColor;

/**
 * The stand-in server with the plug-in loaded from its plugin.yml, as the start loads it: once per
 * test JVM, since ItemCollection and CustomItemsPlugin.instance are static.
 */
public final class TestServer {
	public static final Server SERVER = new Server();
	public static final JavaPlugin PLUGIN = load();

	private static JavaPlugin load() {
		try {
			return SERVER.loadPlugin();
		} catch(Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Dispatches the line as the sender and returns the messages it received for it, colour codes
	 * stripped.
	 */
	public static String run(CommandSender sender, String line) {
		int before = sender.getMessages().size();
		SERVER.dispatchCommand(sender, line);
		return ChatColor.stripColor(String.join("\n", sender.getMessages().subList(before, sender.getMessages().size())));
	}

	/**
	 * A new player holding in his main hand the item that "ci give id" hands him.
	 */
	public static Player holding(String name, int id) {
		Player player = SERVER.join(name);
		player.setOp(true);
		run(player, "ci give " + id);
		return player;
	}

	public static ItemStack hand(Player player) {
		return player.getInventory().getItemInMainHand();
	}
}
