// Stand-in for the Spigot 1.11 server: the server console, which holds every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {
	private final List<String> messages = new ArrayList<>();

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		CommandSender.print(this, message);
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public List<String> getMessages() {
		return messages;
	}
}
