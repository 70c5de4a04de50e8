// Stand-in for the Spigot 1.11 server: what a click in an inventory does.
package org.bukkit.event.inventory;

public enum InventoryAction { PICKUP_ALL, PICKUP_HALF, PLACE_ALL }
