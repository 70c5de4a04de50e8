// Stand-in for the Spigot 1.11 server: a player clicks into the air or on a block.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent extends PlayerEvent {
	private final Action action;
	private final Block clickedBlock;
	private final EquipmentSlot hand;

	/**
	 * A click with the main hand; clickedBlock is null for a click into the air.
	 */
	public PlayerInteractEvent(Player player, Action action, Block clickedBlock) {
		this(player, action, clickedBlock, EquipmentSlot.HAND);
	}

	/**
	 * A right click fires once for each hand.
	 */
	public PlayerInteractEvent(Player player, Action action, Block clickedBlock, EquipmentSlot hand) {
		super(player);
		this.action = action;
		this.clickedBlock = clickedBlock;
		this.hand = hand;
	}

	public Action getAction() {
		return action;
	}

	public Block getClickedBlock() {
		return clickedBlock;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
