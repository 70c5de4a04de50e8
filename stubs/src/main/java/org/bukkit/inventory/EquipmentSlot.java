// Stand-in for the Spigot 1.11 server: the hand an interaction comes from.
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND, OFF_HAND
}
