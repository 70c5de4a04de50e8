/*
 * Sets up the CustomItems plugin when the server enables it. It stores the plugin in a static
 * field, registers nine event listeners and the "ci" command executor, and then builds four
 * example items. Each example is a CustomItem made from a material, given a colored name and lore,
 * and handed lambdas for the events it reacts to. Calling register() last stamps a "ciid" id into
 * the item's NBT and records it in ItemCollection, so getByItemStack can map a stack carrying that
 * id back to the object.
 */
package de.gartalix;

import de.gartalix.ci.api.CustomItem;
import de.gartalix.command.CommandLabel;
import de.gartalix.listener.PlayerBlockBreakListener;
import de.gartalix.listener.PlayerCollectListener;
import de.gartalix.listener.PlayerDeathListener;
import de.gartalix.listener.PlayerDropListener;
import de.gartalix.listener.PlayerEntityBeatListener;
import de.gartalix.listener.PlayerInteractAtEntityListener;
import de.gartalix.listener.PlayerInteractListener;
import de.gartalix.listener.PlayerInventoryClickListener;
import de.gartalix.listener.PlayerItemConsumeListener;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomItemsPlugin extends JavaPlugin {

	/**
	 * Set at the start of onEnable and null before that, so code outside this class can reach the
	 * plugin only after enabling starts.
	 */
	public static CustomItemsPlugin instance;

	private void registerEvents()
	{
		getServer().getPluginManager().registerEvents(new PlayerInteractListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerDropListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerEntityBeatListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerInventoryClickListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerInteractAtEntityListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerCollectListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerDeathListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerItemConsumeListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerBlockBreakListener(), this);
	}

	private void registerCommands() {
		// The command "ci" must be declared in the plugin descriptor; otherwise getCommand returns
		// null and setExecutor throws.
		getCommand("ci").setExecutor(new CommandLabel());
	}

	public String getPrefix() {
		// The trailing WHITE makes any text appended after the prefix white.
		return ChatColor.AQUA + "[ " + ChatColor.GOLD + "CustomItems " + ChatColor.AQUA + "] " + ChatColor.WHITE;
	}

	private void registerExampleItems()
	{

		CustomItem someApple = new CustomItem(Material.APPLE);

		someApple.setDisplayName(ChatColor.GOLD + "EXAMPLE: " + ChatColor.GREEN + "Toxic Apple");
		someApple.setLore(
				ChatColor.RED + "" + ChatColor.BOLD + "Warning!", 
				ChatColor.WHITE + "Do not eat this apple!"
		);
		
		// Accepted only because APPLE is edible; setItemConsumeListener throws
		// IllegalArgumentException for an item such as a STICK.
		someApple.setItemConsumeListener(args -> {
			// Switching to survival first makes sure the damage equal to the player's current
			// health is not ignored in creative mode, so eating the apple kills the player.
			args.getPlayer().setGameMode(GameMode.SURVIVAL);
			args.getPlayer().damage(args.getPlayer().getHealth());
		});

		CustomItem someWeapon = new CustomItem(Material.STICK);

		someWeapon.setDisplayName(ChatColor.GOLD + "EXAMPLE: " + ChatColor.GREEN + "Knockback Stick");
		someWeapon.setLore(ChatColor.WHITE + "Rightclick or beat a creature", ChatColor.WHITE + "to knock it back!");
		someWeapon.setItemEntityBeatListener(args -> {
			// Cancelling the hit removes the normal damage and knockback, so only the velocity
			// below applies.
			args.getBukkitEvent().setCancelled(true);
			// The push runs from the player's feet to the target's eyes, scaled by 3; a player at
			// (0,64,0) and eyes at (2,65.6,0) give (2,1.6,0)*3 = (6,4.8,0).
			args.getEntity().setVelocity((args.getEntity().getEyeLocation().toVector().subtract(args.getPlayer().getLocation().toVector())).multiply(3));
		});
		
		someWeapon.setItemEntityClickListener(args -> {
			// The same push on right click, with the interaction itself cancelled.
			args.getBukkitEvent().setCancelled(true);
			args.getEntity().setVelocity((args.getEntity().getEyeLocation().toVector().subtract(args.getPlayer().getLocation().toVector())).multiply(3));
		});


		CustomItem demoItem = new CustomItem(Material.BOOK);
		demoItem.setDisplayName(ChatColor.GOLD + "EXAMPLE: " + ChatColor.GREEN + "All Functions");
		demoItem.setLore(ChatColor.WHITE + "This shows all (currently)", ChatColor.WHITE + "possible functions. Just try around!");

		demoItem.setItemBlockBreakListener(args -> {
			args.getPlayer().sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA +  "You just broke a block: " + ChatColor.GOLD + args.getBukkitEvent().getBlock().getType());
		});

		demoItem.setItemCollectListener(args ->
		{
			args.getPlayer().sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA +  "You just just collected an item!");
		});

		demoItem.setItemDeathListener(args ->
		{
			args.getPlayer().sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA +  "You died and lost this item.");
		});

		demoItem.setItemDropListener(args -> {
			args.getPlayer().sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA +  "You threw this item away. Dare you!");
		});

		demoItem.setItemEntityBeatListener(args -> {
			args.getPlayer().sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA +  "You hit a creature: " + ChatColor.GOLD + args.getEntity().getType());
		});

		demoItem.setItemEntityClickListener(args -> {
			args.getPlayer().sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA +  "You clicked a creature: " + ChatColor.GOLD + args.getEntity().getType());
		});

		demoItem.setItemInventoryClickListener(args -> {
			// getClickType returns null for actions other than PICKUP_ALL and PICKUP_HALF, so the
			// message can end in "null".
			args.getPlayer().sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA +  "You clicked this item in your inventory with ClickType." + args.getClickType());
		});

		demoItem.setItemUseListener(args -> {
			args.getPlayer().sendMessage(ChatColor.DARK_GRAY + " - " + ChatColor.AQUA +  "You used this item by clicking with ClickType." + args.getClickType());
		});
		
		// Adds an empty entry to the item's "ench" NBT list, which makes it glint without a real
		// enchantment.
		demoItem.setGlowing(true);


		CustomItem breakBlockInOnHit = new CustomItem(Material.DIAMOND_PICKAXE);
		breakBlockInOnHit.setDisplayName(ChatColor.GOLD + "EXAMPLE: " + ChatColor.GREEN + "Overpowered pickaxe of doom");
		breakBlockInOnHit.setLore(ChatColor.WHITE + "This item does instantly break any block!");

		breakBlockInOnHit.setItemUseListener(args -> 
		{
			// Only left clicks on a block break it; for this action getClickedBlock holds the
			// block, and all other actions do nothing.
			if(args.getBukkitEvent().getAction() == Action.LEFT_CLICK_BLOCK)
			{
				args.getBukkitEvent().getClickedBlock().breakNaturally();
			}
		});
		
		breakBlockInOnHit.setGlowing(true);

		// Registration comes after naming because equality, and so isRegistered, compares id,
		// display name and type. On an empty collection these four items get ids 1 to 4 in this
		// order.
		someApple.register();
		someWeapon.register();
		demoItem.register();
		breakBlockInOnHit.register();
	}

	@Override
	public void onEnable() {
		instance = this;
		registerEvents();
		registerCommands();

		registerExampleItems();

		super.onEnable();
	}

}
