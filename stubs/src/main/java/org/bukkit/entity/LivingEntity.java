// Stand-in for the Spigot 1.11 server: a creature with health and eyes above its feet.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	private final double eyeHeight;
	private double health = 20;

	public LivingEntity(EntityType type, Location location, double eyeHeight) {
		super(type, location);
		this.eyeHeight = eyeHeight;
	}

	public Location getEyeLocation() {
		Location feet = getLocation();
		return new Location(feet.getX(), feet.getY() + eyeHeight, feet.getZ());
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Lowers the health by amount, down to 0, where the creature is dead.
	 */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}
}
