package de.gartalix.ci.api;

import de.gartalix.ItemCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.server.v1_11_R1.NBTBase;
import net.minecraft.server.v1_11_R1.NBTTagCompound;
import net.minecraft.server.v1_11_R1.NBTTagList;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Wraps an NMS copy of the stack that carries the "ciid" tag; name and lore live in fields and are
 * written out only by asItemStack.
 */
public class CustomItem {
	private net.minecraft.server.v1_11_R1.ItemStack nmsItem;
	protected String displayName;
	protected List<String> lore;
	protected boolean glowing;

	private ItemUseListener itemUseListener;
	private ItemInventoryClickListener itemInventoryClickListener;
	private ItemEntityClickListener itemEntityClickListener;
	private ItemEntityBeatListener itemEntityBeatListener;
	private ItemDropListener itemDropListener;
	private ItemCollectListener itemCollectListener;
	private ItemDeathListener itemDeathListener;
	private ItemConsumeListener itemConsumeListener;
	private ItemBlockBreakListener itemBlockBreakListener;

	interface ItemListener<T extends ItemEventArgs<?>> {
		void execute(T args);
	}

	/**
	 * Executed when a player clicks with the item.
	 */
	public interface ItemUseListener extends ItemListener<ItemUseEventArgs> {
	}

	/**
	 * Executed when a player clicks with the item inside an inventory.
	 */
	public interface ItemInventoryClickListener extends ItemListener<ItemInventoryClickEventArgs> {
	}

	/**
	 * Executed when a player rightclicks with the item on a creature.
	 */
	public interface ItemEntityClickListener extends ItemListener<ItemEntityClickEventArgs> {
	}

	/**
	 * Executed when a player beats a creature with the item.
	 */
	public interface ItemEntityBeatListener extends ItemListener<ItemEntityBeatEventArgs> {
	}

	/**
	 * Executed when a player drops the item.
	 */
	public interface ItemDropListener extends ItemListener<ItemDropEventArgs> {
	}

	/**
	 * Executed when a player collects the item from the ground.
	 */
	public interface ItemCollectListener extends ItemListener<ItemCollectEventArgs> {
	}

	/**
	 * Executed when a player dies and drops the item.
	 */
	public interface ItemDeathListener extends ItemListener<ItemDeathEventArgs> {
	}

	/**
	 * Executed when the item is consumed.
	 */
	public interface ItemConsumeListener extends ItemListener<ItemConsumeEventArgs> {
	}

	/**
	 * Executed when a block is broken
	 */
	public interface ItemBlockBreakListener extends ItemListener<ItemBlockBreakEventArgs> {
	}

	/**
	 * only use for internal CustomItem listeners!
	 */
	public static CustomItem getById(int id) {
		return ItemCollection.getItem(id);
	}

	/**
	 * only use for internal CustomItem listeners! use the other constructor rather
	 */
	public static CustomItem getByItemStack(org.bukkit.inventory.ItemStack item) {
		// Temporary wrapper just to read the tag; returns the registered instance with its
		// listeners, or null when the id is unknown.
		CustomItem i = new CustomItem(item);
		return ItemCollection.getItem(i.getId());
	}

	/**
	 * Creates a new CustomItem and then can add events
	 */
	public CustomItem(org.bukkit.inventory.ItemStack item)
	{
		init(item);
	}

	private void init(org.bukkit.inventory.ItemStack item)
	{
		// A copy, so the caller's stack is not tagged by register or setGlowing.
		this.nmsItem = CraftItemStack.asNMSCopy(item);
		ItemMeta meta = item.getItemMeta();
		displayName = meta.getDisplayName();
		lore = meta.getLore();
	}

	protected org.bukkit.inventory.ItemStack updateItem(org.bukkit.inventory.ItemStack item)
	{
		ItemMeta meta = item.getItemMeta();
		// Hides every flag, including enchantments, so the glowing entry shows no enchantment
		// line.
		meta.addItemFlags(ItemFlag.values());

		meta.setLore(lore);
		meta.setDisplayName(displayName);

		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Creates a new CustomItem from a Materials and then can add events
	 */
	public CustomItem(Material material)
	{
		init(new org.bukkit.inventory.ItemStack(material));
	}

	public org.bukkit.inventory.ItemStack asItemStack()
	{
		// asCraftMirror shares nmsItem, so the clone keeps updateItem's meta changes off the
		// stored item.
		org.bukkit.inventory.ItemStack item = CraftItemStack.asCraftMirror(nmsItem).clone();
		return updateItem(item);
	}

	/**
	 * Set the name the item will have
	 */
	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	/**
	 * Gets the name the item is having
	 */
	public String getDisplayName()
	{
		return displayName;
	}

	/**
	 * Set the Lore of the item
	 */
	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	/**
	 * Copies into a new list; the List overload instead keeps the caller's list itself.
	 */
	public void setLore(String...strings) {
		this.lore = new ArrayList<>();
		for(String s : strings)
		{
			this.lore.add(s);
		}
	}

	protected NBTTagCompound getNBT()
	{
		// A fresh compound is detached; changes stick only when passed to setTag, as register and
		// setGlowing do.
		return this.nmsItem.getTag() != null ? this.nmsItem.getTag() : new NBTTagCompound();
	}

	/**
	 * Checks if the CustomItem instance is a registered custom item...
	 */
	public boolean isRegistered()
	{
		// Compares by id, display name and type, not identity, so a wrapper over a tagged stack
		// with the same name and material counts as registered. Listeners are not compared.
		CustomItem i = ItemCollection.getItem(getId());
		return this.equals(i);
	}

	/**
	 * Registers the item to the collection making it referencable
	 * when the item is clicked / used
	 */
	public void register(int id)
	{
		// Once registered, a later call with another id changes nothing.
		if(!isRegistered())
		{
			NBTTagCompound c = getNBT();
			c.setInt("ciid", id);
			this.nmsItem.setTag(c);
			ItemCollection.register(this, id);
		}
	}

	public Material getType() {
		return this.asItemStack().getType();
	}

	public int register()
	{
		int id = ItemCollection.getUniqueID();
		register(id);
		return id;
	}

	public int getId() {
		NBTTagCompound nbt = getNBT();
		// A stack without the tag reads 0, which getUniqueID never hands out.
		int id = nbt.getInt("ciid");
		return id;
	}

	/**
	 * Enables or removes the item enchantment glowing effect
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	public void setGlowing(boolean glow)
	{
		NBTTagCompound nbt = getNBT();

		// Each call with true appends one more empty entry; false removes the whole list, real
		// enchantments included.
		if (glow) {
			Object o = nbt.get("ench");

			if (o == null) {
				o = new NBTTagList();
			}

			if (!(o instanceof NBTTagList)) {
				o = new NBTTagList();
			}

			((NBTTagList)o).add(new NBTTagCompound());
			nbt.set("ench", (NBTBase)o);
		} else {
			nbt.remove("ench");
		}

		this.nmsItem.setTag(nbt);
	}

	public boolean isGlowing() {
		if(this.getNBT().hasKey("ench") && this.getNBT().get("ench") instanceof NBTTagList)
		{
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((displayName == null) ? 0 : displayName.hashCode());
		// With no name and id 2: 31*1 + 0 = 31, then 7*31 + 2 = 219, then 101*219 plus the
		// material's hash.
		result = 7 * result + this.getId();
		result = 101 * result + this.getType().hashCode();
		return result;
	}

	@Override
	public boolean equals(Object other)
	{
		if(other == null) {
			return false;
		}

		if(!(other instanceof CustomItem)) {
			return false;
		}

		CustomItem i = (CustomItem)other;

		if(i.getId() != this.getId())
		{
			return false;
		}

		if(!Objects.equals(i.getDisplayName(), this.displayName))
		{
			return false;
		}

		if(i.getType() != this.getType())
		{
			return false;
		}


		return true;
	}

	public ItemUseListener getItemUseListener() {
		return itemUseListener;
	}

	public void setItemUseListener(ItemUseListener itemUseListener) {
		this.itemUseListener = itemUseListener;
	}

	public ItemInventoryClickListener getItemInventoryClickListener() {
		return itemInventoryClickListener;
	}

	public void setItemInventoryClickListener(ItemInventoryClickListener itemClickListener) {
		this.itemInventoryClickListener = itemClickListener;
	}

	public ItemEntityClickListener getItemEntityClickListener() {
		return itemEntityClickListener;
	}

	public void setItemEntityClickListener(ItemEntityClickListener itemEntityClickListener) {
		this.itemEntityClickListener = itemEntityClickListener;
	}

	public ItemEntityBeatListener getItemEntityBeatListener() {
		return itemEntityBeatListener;
	}

	public void setItemEntityBeatListener(ItemEntityBeatListener itemEntityBeatListener) {
		this.itemEntityBeatListener = itemEntityBeatListener;
	}

	public ItemDropListener getItemDropListener() {
		return itemDropListener;
	}

	public void setItemDropListener(ItemDropListener itemDropListener) {
		this.itemDropListener = itemDropListener;
	}

	public ItemCollectListener getItemCollectListener() {
		return itemCollectListener;
	}

	public void setItemCollectListener(ItemCollectListener itemCollectListener) {
		this.itemCollectListener = itemCollectListener;
	}

	public ItemDeathListener getItemDeathListener() {
		return itemDeathListener;
	}

	public void setItemDeathListener(ItemDeathListener itemDeathListener) {
		this.itemDeathListener = itemDeathListener;
	}

	public ItemConsumeListener getItemConsumeListener() {
		return itemConsumeListener;
	}

	public ItemBlockBreakListener getItemBlockBreakListener() {
		return itemBlockBreakListener;
	}

	public void setItemBlockBreakListener(ItemBlockBreakListener itemBlockBreakListener) {
		this.itemBlockBreakListener = itemBlockBreakListener;
	}

	public void setItemConsumeListener(ItemConsumeListener itemConsumeListener) {
		// Potions and milk are drunk, not eaten, so they are allowed alongside edible types; the
		// material is fixed at construction.
		if(getType().isEdible() || getType() == Material.POTION || getType() == Material.MILK_BUCKET)
			this.itemConsumeListener = itemConsumeListener;
		else
			throw new IllegalArgumentException("You cannot add an ItemConsumeListener to a non-edible item.");
	}
}
