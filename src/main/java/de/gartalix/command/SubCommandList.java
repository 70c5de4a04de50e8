/*
 * Sends one line per registered custom item, with its id, display name and type. It first requires
 * the list permission and no extra arguments, since any argument after "list" is refused.
 */
package de.gartalix.command;

import de.gartalix.CustomItemsPlugin;
import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;

import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class SubCommandList extends SubCommand {

	@Override
	public void execute(CommandSender sender, String[] args) {
		if(!sender.hasPermission("customitems.list")){
			sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
					ChatColor.RED + "You do not have permissions to perform this command.");
			return;
		}
		if(args.length != 0){
			sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
					ChatColor.RED + "Too many arguments");
			return;
		}
		sender.sendMessage(ChatColor.AQUA + "List of registered custom items:");
		
		// Lines appear in the map's own key iteration order.
		Map<Integer, CustomItem> map = ItemCollection.getMap();
		for(Integer id : map.keySet()){
			CustomItem item = map.get(id);
			String dname = item.getDisplayName();
			// An item without a display name is shown as a grey italic "default".
			if(dname == null)
				dname = ChatColor.ITALIC + "" + ChatColor.GRAY + "default";
			
			// For example, id 3 named Wand gives " - 3: Wand - " followed by the item's type, each
			// part in its own colour.
			sender.sendMessage(ChatColor.DARK_GRAY + " - " + 
					ChatColor.GOLD + id + ChatColor.DARK_GRAY + ": " + 
					ChatColor.WHITE + dname + ChatColor.DARK_GRAY + " - " + 
					ChatColor.YELLOW + item.getType());
		}
	}

}
