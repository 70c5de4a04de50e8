/*
 * Base type for subcommands; each one receives the sender and only the arguments after its own
 * name.
 */
package de.gartalix.command;

import org.bukkit.command.CommandSender;

public abstract class SubCommand {

	public abstract void execute(CommandSender sender, String[] args);
	
}
