// Stand-in for the Spigot 1.11 server: what runs a command for a plug-in.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
