// Stand-in for the Spigot 1.11 server: a joined player. Permissions that no plug-in declares are
// given to operators, and to whom they are attached; every message it receives is kept and printed
// with its name.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class Player extends HumanEntity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();
	private final Map<String, Boolean> attached = new HashMap<>();
	private boolean op;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Online while the server knows this player under its name.
	 */
	public boolean isOnline() {
		return Bukkit.getPlayer(name) == this;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * Sets one permission for this player, whether op or not; returns nothing here.
	 */
	public void addAttachment(Plugin plugin, String name, boolean value) {
		attached.put(name, value);
	}

	@Override
	public boolean hasPermission(String name) {
		return attached.getOrDefault(name, op);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		CommandSender.print(this, message);
	}

	@Override
	public List<String> getMessages() {
		return messages;
	}
}
