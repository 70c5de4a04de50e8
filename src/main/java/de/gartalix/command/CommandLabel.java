/*
 * Dispatches the plugin's command to a subcommand named by the first argument and passes the
 * remaining arguments on. An empty or unknown first argument falls back to help, so every call
 * ends in one subcommand's execute.
 */
package de.gartalix.command;

import de.gartalix.CustomItemsPlugin;

import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandLabel implements CommandExecutor {
	
	/**
	 * Keyed by the exact, case-sensitive subcommand name and filled once when the class loads.
	 */
	private static Map<String, SubCommand> subs;
	
	static{
		subs = new HashMap<String, SubCommand>();
		
		subs.put("help", new SubCommandHelp());
		subs.put("list", new SubCommandList());
		subs.put("give", new SubCommandGive());
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		SubCommand command = null;
		String[] subargs = null;
		if(args.length != 0){
			command = subs.get(args[0]);
			// Drops the subcommand name, so ["give", "Bob", "3"] becomes ["Bob", "3"].
			subargs = new String[args.length - 1];
			for(int i = 0; i < args.length - 1; i++)
				subargs[i] = args[i + 1];
			
			if(command == null){
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + ChatColor.RED + "Unknown command");
				command = subs.get("help");
			}
		}else{
			command = subs.get("help");
			subargs = new String[0];
		}
		
		command.execute(sender, subargs);
		// Returning true stops Bukkit from also printing the command's usage text, even after an
		// unknown subcommand.
		return true;
	}

}
