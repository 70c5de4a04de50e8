// Stand-in for the Spigot 1.11 server: who sends a command and receives messages.
package org.bukkit.command;

import java.util.List;

public interface CommandSender {

	String getName();

	void sendMessage(String message);

	boolean hasPermission(String name);

	/**
	 * Every message this sender received, oldest first.
	 */
	List<String> getMessages();

	/**
	 * Prints a received message with the receiver's name, colour codes left out.
	 */
	static void print(CommandSender receiver, String message) {
		System.out.println("[" + receiver.getName() + "] " + message.replaceAll("\u00A7.", ""));
	}
}
