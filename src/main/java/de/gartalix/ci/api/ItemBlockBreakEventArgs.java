/*
 * Wraps a BlockBreakEvent for an ItemBlockBreakListener and passes the breaking player, the block
 * and the cancel flag straight through, so setCancelled(true) keeps the block from breaking.
 */
package de.gartalix.ci.api;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;

public class ItemBlockBreakEventArgs extends ItemEventArgs<BlockBreakEvent> {

	public ItemBlockBreakEventArgs(BlockBreakEvent bukkitEvent) {
		super(bukkitEvent);
	}

	@Override
	public Player getPlayer() {
		return bukkitEvent.getPlayer();
	}

	public Block getBlock()
	{
		return bukkitEvent.getBlock();
	}

	public boolean isCancelled()
	{
		return bukkitEvent.isCancelled();
	}

	public void setCancelled(boolean cancel)
	{
		bukkitEvent.setCancelled(cancel);
	}

}
