/*
 * Static registry of custom items keyed by integer id. getUniqueID returns the smallest unused
 * positive id; with 1, 2 and 4 taken it returns 3. Registering an id again replaces its item, and
 * getMap and getItems expose the live map.
 */
package de.gartalix;

import de.gartalix.ci.api.CustomItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

public class ItemCollection {
	
	private static Set<Integer> ids = new HashSet<Integer>();
	private static Map<Integer, CustomItem> byId = new HashMap<>();
	
	public static void register(CustomItem item, int id)
	{
		ids.add(id);
		byId.put(id, item);
	}
	
	public static int getUniqueID() {
		int id = 1;
		while(ids.contains(id))
		{
			id++;
		}
		
		return id;
	}
	
	public static CustomItem getItem(int id)
	{
		return byId.get(id);
	}
	
	public static boolean isCustomItem(ItemStack item)
	{
		return new CustomItem(item).isRegistered();
	}
	
	public static Map<Integer, CustomItem> getMap() {
		return byId;
	}
	
	public static Collection<CustomItem> getItems() {
		return byId.values();
	}
}
