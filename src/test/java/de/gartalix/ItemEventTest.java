package de.gartalix;

import static de.gartalix.TestServer.SERVER;
import static de.gartalix.TestServer.holding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.gartalix.ci.api.ClickType;
import de.gartalix.ci.api.CustomItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.Test;

import net.md_5.bungee.api.ChatColor;

/**
 * Item events fired through the stand-in server at players holding what "ci give" hands out.
 */
public class ItemEventTest {

	private static <T extends Event> T call(T event) {
		SERVER.getPluginManager().callEvent(event);
		return event;
	}

	private static String said(Player player) {
		return ChatColor.stripColor(String.join("\n", player.getMessages()));
	}

	/**
	 * A zombie 2 blocks east of the players, who stand at the origin, with eyes 1.6 up.
	 */
	private static LivingEntity zombie() {
		return new LivingEntity(EntityType.ZOMBIE, new Location(2, 0, 0), 1.6);
	}

	private static void assertPushed(double x, double y, double z, Entity entity) {
		Vector v = entity.getVelocity();
		assertEquals(x, v.getX(), 1e-9);
		assertEquals(y, v.getY(), 1e-9);
		assertEquals(z, v.getZ(), 1e-9);
	}

	@Test
	public void beatingACreatureRunsTheHeldItemsCallback() {
		LivingEntity zombie = zombie();
		assertTrue(call(new EntityDamageByEntityEvent(holding("BeatStick", 2), zombie, 4)).isCancelled());
		assertPushed(6, 4.8, 0, zombie);

		Player reader = holding("BeatBook", 3);
		call(new EntityDamageByEntityEvent(reader, zombie(), 4));
		assertEquals(" - You hit a creature: ZOMBIE", said(reader));
	}

	@Test
	public void beatingWithAPlainStickAnEmptyHandOrNoPlayerDoesNothing() {
		Player plain = SERVER.join("PlainStick");
		plain.getInventory().addItem(new ItemStack(Material.STICK));
		LivingEntity zombie = zombie();
		for(Entity damager : new Entity[] { plain, SERVER.join("EmptyHand"), zombie() })
			assertFalse(call(new EntityDamageByEntityEvent(damager, zombie, 4)).isCancelled());
		assertPushed(0, 0, 0, zombie);
	}

	@Test
	public void anItemWithoutDisplayNameRunsItsCallback() {
		CustomItem unnamed = new CustomItem(Material.STONE);
		List<ClickType> clicks = new ArrayList<>();
		unnamed.setItemUseListener(args -> clicks.add(args.getClickType()));
		unnamed.register(40);

		call(new PlayerInteractEvent(holding("StoneUser", 40), Action.LEFT_CLICK_AIR, null));
		assertEquals(Collections.singletonList(ClickType.LEFT), clicks);
		assertFalse(ItemCollection.isCustomItem(new ItemStack(Material.STONE)));
	}
}
