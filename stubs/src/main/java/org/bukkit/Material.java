// Stand-in for the Spigot 1.11 server: the materials that the plug-in and its tests name.
package org.bukkit;

public enum Material {
	AIR(false),
	STONE(false),
	APPLE(true),
	STICK(false),
	BOOK(false),
	DIAMOND_PICKAXE(false),
	POTION(false),
	MILK_BUCKET(false);

	private final boolean edible;

	Material(boolean edible) {
		this.edible = edible;
	}

	/**
	 * Whether a player can eat it; drinks such as potions and milk are not edible.
	 */
	public boolean isEdible() {
		return edible;
	}
}
