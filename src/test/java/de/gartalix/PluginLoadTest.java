/*
 * Checks that loading sets the static plug-in instance, binds the "ci" command to a CommandLabel
 * executor and registers the four examples on ids 1-4 with their materials.
 */
package de.gartalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.gartalix.command.CommandLabel;

import org.bukkit.Material;
import org.junit.Test;

public class PluginLoadTest {

	@Test
	public void loadsWithItsCommandAndTheFourExampleItems() {
		assertSame(TestServer.PLUGIN, CustomItemsPlugin.instance);
		assertTrue(TestServer.PLUGIN.getCommand("ci").getExecutor() instanceof CommandLabel);
		Material[] types = { Material.APPLE, Material.STICK, Material.BOOK, Material.DIAMOND_PICKAXE };
		for(int id = 1; id <= 4; id++)
			assertEquals(types[id - 1], ItemCollection.getItem(id).getType());
	}
}
