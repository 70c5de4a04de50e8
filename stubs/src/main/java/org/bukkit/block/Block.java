// Stand-in for the Spigot 1.11 server: a block of the world with a material.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Breaks the block, leaving AIR; false when it already was AIR.
	 */
	public boolean breakNaturally() {
		boolean broken = type != Material.AIR;
		type = Material.AIR;
		return broken;
	}
}
