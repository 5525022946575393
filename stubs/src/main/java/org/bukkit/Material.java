// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Only seven materials exist here, so getMaterial gives null for any other id.
 */
public enum Material {
	AIR(0), MELON_BLOCK(103), STICK(280), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), POTION(373);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) return m;
		}
		return null;
	}
}
