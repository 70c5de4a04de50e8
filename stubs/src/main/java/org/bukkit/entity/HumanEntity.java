// Stand-in for the Spigot 1.11 server: a human with a game mode.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;

public class HumanEntity extends LivingEntity {
	private GameMode gameMode = GameMode.SURVIVAL;

	public HumanEntity(EntityType type, Location location) {
		super(type, location, 1.62);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		this.gameMode = mode;
	}

	/**
	 * A human in creative mode takes no damage.
	 */
	@Override
	public void damage(double amount) {
		if(gameMode != GameMode.CREATIVE)
			super.damage(amount);
	}
}
