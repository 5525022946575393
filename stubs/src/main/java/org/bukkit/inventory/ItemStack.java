// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short damage;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(int id, int amount, short damage) {
		this(Material.getMaterial(id), amount);
		this.damage = damage;
	}

	public Material getType() { return type; }

	public ItemMeta getItemMeta() {
		// The same meta object comes back each call, so edits stick without setItemMeta, unlike
		// Bukkit, which returns a copy.
		if (meta == null) meta = type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
		return meta;
	}

	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public String toString() { return type + (damage != 0 ? ":" + damage : "") + " x" + amount + (meta == null ? "" : meta); }
}
