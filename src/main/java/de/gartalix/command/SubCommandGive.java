/*
 * Gives copies of a registered custom item to a player, and chooses the form by argument count.
 * One argument is an id given once to the sender. Two are a player name and an id. Three add an
 * amount. Each form checks its own permission, then parses the id and looks it up in the item
 * collection. A failed check sends a red message and stops. Any other argument count leaves the
 * item null and ends at the no-item message.
 */
package de.gartalix.command;

import de.gartalix.CustomItemsPlugin;
import de.gartalix.ItemCollection;
import de.gartalix.ci.api.CustomItem;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SubCommandGive extends SubCommand {

	@Override
	public void execute(CommandSender sender, String[] args) {
		if(args.length == 0){
			sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
					ChatColor.RED + "Too few arguments. \n" + 
					"/ci give [name] [id] <amount>\n" +
					"/ci give [id]");
			return;
		}
		
		CustomItem item = null;
		Player player = null;
		int amount = 1;
		
		// Needs customitems.give.me and a Player sender; a console sender with the permission
		// returns without any message.
		if(args.length == 1){
			if(!sender.hasPermission("customitems.give.me")){
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + "You do not have permissions to perform this command.");
				return;
			}
			
			if(!(sender instanceof Player))
				return;
			
			int id = -1;
			try{
				id = Integer.parseInt(args[0]);
			}catch (Exception e) {
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + args[0] + " is no valid number");
				return;
			}
			
			player = (Player) sender;
			// Returns null for an unknown id, which the shared check below reports.
			item = ItemCollection.getItem(id);
		}else if(args.length == 3){
			if(!sender.hasPermission("customitems.give.other")){
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + "You do not have permissions to perform this command.");
				return;
			}
			
			// Null when no online player matches the name.
			player = Bukkit.getPlayer(args[0]);
			if(player == null || !player.isOnline()){
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + args[0] + " is not online");
				return;
			}
			
			int id = -1;
			try{
				id = Integer.parseInt(args[1]);
			}catch (Exception e) {
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + args[1] + " is no valid number");
				return;
			}
			
			// The id is looked up before the amount is parsed, so "Bob 99 x" reports the bad
			// amount before the unknown id.
			item = ItemCollection.getItem(id);
			
			try{
				// Zero or a negative amount passes parsing and makes the loop below give nothing.
				amount = Integer.parseInt(args[2]);
			}catch (Exception e) {
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + args[2] + " is no valid number");
				return;
			}
		}else if(args.length == 2){
			if(!sender.hasPermission("customitems.give.other")){
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + "You do not have permissions to perform this command.");
				return;
			}
			
			player = Bukkit.getPlayer(args[0]);
			if(player == null || !player.isOnline()){
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + args[0] + " is not online");
				return;
			}
			
			int id = -1;
			try{
				id = Integer.parseInt(args[1]);
			}catch (Exception e) {
				sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
						ChatColor.RED + args[1] + " is no valid number");
				return;
			}
			
			item = ItemCollection.getItem(id);
		}
		
		if(item == null){
			sender.sendMessage(CustomItemsPlugin.instance.getPrefix() + 
					ChatColor.RED + "There is no item with this id.");
			return;
		}
		
		// Calls asItemStack once per copy. For example, an amount of 3 makes three addItem calls
		// of one stack each.
		for(int i = 0; i < amount; i++)
			player.getInventory().addItem(item.asItemStack());
	}

}
