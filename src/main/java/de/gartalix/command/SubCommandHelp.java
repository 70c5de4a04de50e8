/*
 * Lists the usage lines of the subcommands to a sender holding customitems.help. Other senders get
 * a red permission message instead.
 */
package de.gartalix.command;

import de.gartalix.CustomItemsPlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class SubCommandHelp extends SubCommand {

	@Override
	public void execute(CommandSender sender, String[] args) {
		if(!sender.hasPermission("customitems.help")){
			sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
					ChatColor.RED + "You do not have permissions to perform this command.");
			return;
		}
		// Lines are sent without the plugin prefix. The dispatcher also falls back here for empty
		// and unknown input, so a sender without this permission sees only the permission message.
		sender.sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA + "/ci " + ChatColor.GOLD + "help");
		sender.sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA + "/ci " + ChatColor.GOLD + "list");
		sender.sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA + "/ci " + ChatColor.GOLD + "give [name] [id] <amount>");
		sender.sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA + "/ci " + ChatColor.GOLD + "give [id]");
	}

}
