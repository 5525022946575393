// Stand-in for Bukkit's Color.
package org.bukkit;

public class Color {
	/**
	 * Only GREEN is defined here, unlike Bukkit's Color, which has many named colours.
	 */
	public static final Color GREEN = new Color(0x008000);
	private final int rgb;

	private Color(int rgb) { this.rgb = rgb; }

	@Override
	public String toString() { return String.format("#%06x", rgb); }
}
