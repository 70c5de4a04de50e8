// Stand-in for the Spigot 1.11 server: loads the plug-in from the plugin.yml on its class path,
// keeps the joined players and the declared commands, and dispatches typed command lines.
package org.bukkit;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();

	public Server() {
		Bukkit.setServer(this);
	}

	/**
	 * Reads plugin.yml, creates the main class it names, declares its commands, hands it this
	 * server and enables it.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, Object> description;
		try(InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		Map<String, Object> declared = (Map<String, Object>)description.get("commands");
		if(declared != null)
			for(String name : declared.keySet())
				commands.put(name.toLowerCase(), new PluginCommand(name));
		plugin.init(this);
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * A new player at the origin, online from now on.
	 */
	public Player join(String name) {
		Player player = new Player(name, new Location(0, 0, 0));
		players.put(name.toLowerCase(), player);
		return player;
	}

	/**
	 * The online player of that name, in any case, or null.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * Runs a line such as "ci give Steve 3 2" (a leading slash is allowed): the first word names
	 * the command, the others are its arguments.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().replaceFirst("^/", "").split("\\s+");
		PluginCommand command = getPluginCommand(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
