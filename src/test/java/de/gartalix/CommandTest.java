/*
 * Types "/ci" help, list and give lines through TestServer.run, which returns only that line's
 * messages, newline-joined and colour-stripped, then checks them and the receivers' inventories.
 * Players are joined under unique names, since the server keeps one player per lower-cased name,
 * and the item registry lasts for the whole JVM, so ids registered here stay for later tests.
 */
package de.gartalix;

import static de.gartalix.TestServer.SERVER;
import static de.gartalix.TestServer.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.gartalix.ci.api.CustomItem;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

import net.md_5.bungee.api.ChatColor;

/**
 * "/ci" lines typed through the stand-in server's dispatch.
 */
public class CommandTest {
	private static final String USAGE = " - /ci help\n - /ci list\n - /ci give [name] [id] <amount>\n - /ci give [id]";
	private static final String REFUSED = "[ CustomItems ] You do not have permissions to perform this command.";

	/**
	 * The tests expect an operator to pass each subcommand and a non-operator without extra
	 * permissions to get REFUSED.
	 */
	private static Player player(String name, boolean op) {
		Player player = SERVER.join(name);
		player.setOp(op);
		return player;
	}

	@Test
	public void helpPrintsTheUsageLines() {
		Player op = player("Helper", true);
		assertEquals(USAGE, run(op, "ci help"));
		assertEquals(USAGE, run(op, "ci"));
		// dispatchCommand drops the leading slash; an unknown subcommand prints its error before
		// the usage lines.
		assertEquals("[ CustomItems ] Unknown command\n" + USAGE, run(op, "/ci foo"));
		assertEquals(REFUSED, run(player("NoHelp", false), "ci help"));
	}

	@Test
	public void listPrintsEveryRegisteredItem() {
		new CustomItem(Material.STONE).register(41);
		Player op = player("Lister", true);
		String list = run(op, "ci list");
		// Other tests may register ids between 4 and 41, so only the start of the list and the
		// entry for id 41 are checked.
		assertTrue(list, list.startsWith("List of registered custom items:\n"
				+ " - 1: EXAMPLE: Toxic Apple - APPLE\n"
				+ " - 2: EXAMPLE: Knockback Stick - STICK\n"
				+ " - 3: EXAMPLE: All Functions - BOOK\n"
				+ " - 4: EXAMPLE: Overpowered pickaxe of doom - DIAMOND_PICKAXE\n"));
		// The leading newline pins the entry to the start of a line; an item without a display
		// name is listed as default.
		assertTrue(list, list.contains("\n - 41: default - STONE"));
		assertEquals("[ CustomItems ] Too many arguments", run(op, "ci list x"));
		assertEquals(REFUSED, run(player("NoList", false), "ci list"));
	}

	@Test
	public void giveHandsTheSenderTheItemOfAnId() {
		Player op = player("Taker", true);
		// A successful give prints nothing, and with only an id the sender is the receiver.
		assertEquals("", run(op, "ci give 3"));
		ItemStack book = op.getInventory().getItemInMainHand();
		ItemMeta meta = book.getItemMeta();
		assertEquals("EXAMPLE: All Functions", ChatColor.stripColor(meta.getDisplayName()));
		assertEquals("This shows all (currently)", ChatColor.stripColor(meta.getLore().get(0)));
		assertTrue(new CustomItem(book).isGlowing());
		assertTrue(ItemCollection.isCustomItem(book));

		assertEquals("[ CustomItems ] x is no valid number", run(op, "ci give x"));
		assertEquals("[ CustomItems ] There is no item with this id.", run(op, "ci give 99"));
		assertEquals("[ CustomItems ] Too few arguments. \n/ci give [name] [id] <amount>\n/ci give [id]", run(op, "ci give"));
		assertEquals(REFUSED, run(player("NoGive", false), "ci give 3"));
	}

	@Test
	public void giveHandsAnotherPlayerAnAmountOfAnItem() {
		Player alex = player("Alex", false);
		CommandSender console = SERVER.getConsoleSender();
		assertEquals("", run(console, "ci give Alex 2 3"));
		Player granted = player("Granted", false);
		// A non-operator may give to another player through this permission; the line after it
		// leaves out the amount.
		granted.addAttachment(TestServer.PLUGIN, "customitems.give.other", true);
		assertEquals("", run(granted, "ci give Alex 4"));
		StringBuilder got = new StringBuilder();
		for(ItemStack stack : alex.getInventory().getContents())
			if(stack != null && ItemCollection.isCustomItem(stack))
				got.append(stack.getType()).append(' ');
		// Only custom stacks count, in slot order, so the amount 3 is expected as three separate
		// stick stacks before the pickaxe.
		assertEquals("STICK STICK STICK DIAMOND_PICKAXE ", got.toString());

		assertEquals("[ CustomItems ] Nobody is not online", run(console, "ci give Nobody 1"));
		assertEquals("[ CustomItems ] y is no valid number", run(console, "ci give Alex 1 y"));
	}
}
