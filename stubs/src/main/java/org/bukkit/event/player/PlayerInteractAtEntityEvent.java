// Stand-in for the Spigot 1.11 server: a player right-clicks an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractAtEntityEvent extends PlayerEvent {
	private final Entity clicked;
	private final EquipmentSlot hand;

	/**
	 * A click with the main hand.
	 */
	public PlayerInteractAtEntityEvent(Player player, Entity clicked) {
		this(player, clicked, EquipmentSlot.HAND);
	}

	/**
	 * A click fires once for each hand while the entity takes no action.
	 */
	public PlayerInteractAtEntityEvent(Player player, Entity clicked, EquipmentSlot hand) {
		super(player);
		this.clicked = clicked;
		this.hand = hand;
	}

	public Entity getRightClicked() {
		return clicked;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
