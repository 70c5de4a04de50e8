/*
 * Registers custom items directly through the CustomItem API, then checks id assignment, the stack
 * an item builds and the lookup of the registered item from that stack.
 */
package de.gartalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.gartalix.ci.api.CustomItem;
import de.gartalix.ci.api.CustomItem.ItemDropListener;

import java.util.Arrays;
import java.util.EnumSet;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

/**
 * CustomItem as other plug-in code uses it, beside the loaded plug-in's examples on ids 1-4.
 */
public class CustomItemApiTest {

	@Test
	public void aRegisteredItemGetsTheSmallestFreeIdAndIsFoundByItsStack() {
		// Loads the plug-in first, so that its examples hold ids 1-4.
		TestServer.PLUGIN.getClass();
		// With id 6 taken, register() gives the sword 5, the smallest free id after the examples,
		// and then the book 7.
		new CustomItem(Material.STONE).register(6);
		CustomItem sword = new CustomItem(Material.STICK);
		sword.setDisplayName("Sword");
		sword.setLore("Sharp", "Old");
		sword.setGlowing(true);
		ItemDropListener onDrop = args -> {};
		sword.setItemDropListener(onDrop);
		assertEquals(5, sword.register());
		assertEquals(7, new CustomItem(Material.BOOK).register());

		ItemStack stack = sword.asItemStack();
		ItemMeta meta = stack.getItemMeta();
		assertEquals("Sword", meta.getDisplayName());
		assertEquals(Arrays.asList("Sharp", "Old"), meta.getLore());
		// A glowing item is expected to hide every ItemFlag.
		assertEquals(EnumSet.allOf(ItemFlag.class), meta.getItemFlags());
		CustomItem found = CustomItem.getByItemStack(stack);
		// The lookup returns the registered instance itself, together with its listener.
		assertSame(sword, found);
		assertSame(onDrop, found.getItemDropListener());

		assertTrue(found.isGlowing());
		sword.setGlowing(false);
		assertFalse(sword.isGlowing());
	}
}
