package de.gartalix;

import static de.gartalix.TestServer.SERVER;
import static de.gartalix.TestServer.hand;
import static de.gartalix.TestServer.holding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.gartalix.ci.api.ClickType;
import de.gartalix.ci.api.CustomItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.Test;

import net.md_5.bungee.api.ChatColor;

/**
 * Item events fired through the stand-in server at players holding what "ci give" hands out.
 */
public class ItemEventTest {

	/**
	 * Returns the same event so that a test can check whether a listener cancelled it.
	 */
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
		// Each call builds a new zombie at rest, so a push from one event does not carry into the
		// next check.
		return new LivingEntity(EntityType.ZOMBIE, new Location(2, 0, 0), 1.6);
	}

	/**
	 * Compares each velocity component within 1e-9 to allow for floating-point rounding.
	 */
	private static void assertPushed(double x, double y, double z, Entity entity) {
		Vector v = entity.getVelocity();
		assertEquals(x, v.getX(), 1e-9);
		assertEquals(y, v.getY(), 1e-9);
		assertEquals(z, v.getZ(), 1e-9);
	}

	@Test
	public void beatingACreatureRunsTheHeldItemsCallback() {
		LivingEntity zombie = zombie();
		// The stick's callback is expected to cancel the hit and set the zombie's velocity to (6,
		// 4.8, 0).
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
		// PlayerEntityBeatListener returns early for each: a stick that is no custom item, an AIR
		// main hand, and a damager that is no player.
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

		// The item has no display name, yet its callback runs; a plain stone stack of the same
		// material is still no custom item.
		call(new PlayerInteractEvent(holding("StoneUser", 40), Action.LEFT_CLICK_AIR, null));
		assertEquals(Collections.singletonList(ClickType.LEFT), clicks);
		assertFalse(ItemCollection.isCustomItem(new ItemStack(Material.STONE)));
	}

	@Test
	public void usingTheBookTellsTheClickAndThePickaxeBreaksALeftClickedBlock() {
		Player reader = holding("UseBook", 3);
		call(new PlayerInteractEvent(reader, Action.RIGHT_CLICK_AIR, null));
		// The off-hand event produces no message, so only one line is expected.
		call(new PlayerInteractEvent(reader, Action.RIGHT_CLICK_AIR, null, EquipmentSlot.OFF_HAND));
		assertEquals(" - You used this item by clicking with ClickType.RIGHT", said(reader));

		Player miner = holding("Miner", 4);
		Block stone = new Block(Material.STONE);
		// Only the left click breaks the block; Block.breakNaturally is the only way its type
		// turns to AIR.
		call(new PlayerInteractEvent(miner, Action.RIGHT_CLICK_BLOCK, stone));
		assertEquals(Material.STONE, stone.getType());
		call(new PlayerInteractEvent(miner, Action.LEFT_CLICK_BLOCK, stone));
		assertEquals(Material.AIR, stone.getType());
	}

	@Test
	public void pickingTheBookUpFromASlotTellsTheClick() {
		Player reader = holding("ClickBook", 3);
		// Placing into the slot sends nothing, while picking up half is reported as a right click.
		call(new InventoryClickEvent(reader, hand(reader), InventoryAction.PLACE_ALL));
		assertEquals("", said(reader));
		call(new InventoryClickEvent(reader, hand(reader), InventoryAction.PICKUP_HALF));
		assertEquals(" - You clicked this item in your inventory with ClickType.RIGHT", said(reader));
	}

	@Test
	public void clickingACreatureRunsTheHeldItemsCallback() {
		LivingEntity zombie = zombie();
		// Clicking the creature with the stick is expected to cancel and push exactly as beating
		// it does.
		assertTrue(call(new PlayerInteractAtEntityEvent(holding("ClickStick", 2), zombie)).isCancelled());
		assertPushed(6, 4.8, 0, zombie);

		Player reader = holding("ClickCreature", 3);
		call(new PlayerInteractAtEntityEvent(reader, zombie()));
		call(new PlayerInteractAtEntityEvent(reader, zombie(), EquipmentSlot.OFF_HAND));
		assertEquals(" - You clicked a creature: ZOMBIE", said(reader));
	}

	@Test
	public void droppingCollectingAndDyingWithTheBookTellThePlayer() {
		Player reader = holding("Carrier", 3);
		// The dropped entity wraps the stack from the hand, so the same custom stack passes
		// through drop, pickup and death.
		Item book = new Item(reader.getLocation(), hand(reader));
		call(new PlayerDropItemEvent(reader, book));
		call(new PlayerPickupItemEvent(reader, book));
		// The plain BOOK among the drops adds no message; only the custom one is reported.
		call(new PlayerDeathEvent(reader, Arrays.asList(new ItemStack(Material.BOOK), book.getItemStack())));
		assertEquals(" - You threw this item away. Dare you!\n - You just just collected an item!\n"
				+ " - You died and lost this item.", said(reader));

		// The same three events with a plain book produce no message at all.
		Player plain = SERVER.join("PlainCarrier");
		Item plainBook = new Item(plain.getLocation(), new ItemStack(Material.BOOK));
		call(new PlayerDropItemEvent(plain, plainBook));
		call(new PlayerPickupItemEvent(plain, plainBook));
		call(new PlayerDeathEvent(plain, Collections.singletonList(plainBook.getItemStack())));
		assertEquals("", said(plain));
	}

	@Test
	public void eatingTheAppleKillsEvenACreativePlayer() {
		// HumanEntity ignores damage in creative mode; the test expects the apple to leave the
		// eater in survival with health 0.
		Player eater = holding("Eater", 1);
		eater.setGameMode(GameMode.CREATIVE);
		call(new PlayerItemConsumeEvent(eater, hand(eater)));
		assertEquals(GameMode.SURVIVAL, eater.getGameMode());
		assertEquals(0, eater.getHealth(), 0);

		// POTION is accepted though Material marks it inedible, while a stick makes
		// setItemConsumeListener throw IllegalArgumentException.
		new CustomItem(Material.POTION).setItemConsumeListener(args -> {});
		try {
			new CustomItem(Material.STICK).setItemConsumeListener(args -> {});
			fail("a stick cannot be eaten");
		} catch(IllegalArgumentException expected) {
		}
	}

	@Test
	public void breakingABlockWithTheBookTellsItsType() {
		Player reader = holding("Breaker", 3);
		// The book's callback names the type of the broken block.
		call(new BlockBreakEvent(new Block(Material.STONE), reader));
		assertEquals(" - You just broke a block: STONE", said(reader));
	}
}
