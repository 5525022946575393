// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN, AQUA, GOLD, RED, LIGHT_PURPLE;

	@Override
	public String toString() { return "\u00a7" + "ab6cd".charAt(ordinal()); }
}
