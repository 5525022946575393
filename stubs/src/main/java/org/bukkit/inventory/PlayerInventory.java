// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	private final ItemStack[] storage = new ItemStack[36];
	// boots, leggings, chestplate, helmet
	private final ItemStack[] armor = new ItemStack[4];

	public void clear() { Arrays.fill(storage, null); }

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(storage).indexOf(null);
			// An item that finds no empty slot is dropped silently, and nothing merges into
			// stacks, unlike Bukkit's addItem.
			if (slot >= 0) storage[slot] = item;
		}
	}

	public void setHelmet(ItemStack item) { armor[3] = item; }
	public void setChestplate(ItemStack item) { armor[2] = item; }
	public void setLeggings(ItemStack item) { armor[1] = item; }
	public void setBoots(ItemStack item) { armor[0] = item; }
	public ItemStack[] getContents() { return storage.clone(); }
	public ItemStack[] getArmorContents() { return armor.clone(); }
}
