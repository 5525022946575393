// Stand-in for Bukkit's Player: what it is shown is kept in seen.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements Entity, CommandSender {
	public final List<String> seen = new ArrayList<>();
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

	public Player(String name) { this.name = name; }

	public void show(String entry) {
		seen.add(entry);
		System.out.println("[" + name + "] " + entry);
	}

	@Override
	public void sendMessage(String message) { show("chat: " + message); }
	/**
	 * Location, volume and pitch are ignored here; only the sound's name is recorded.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { show("sound: " + sound); }

	// The held slot is storage slot 0.
	public ItemStack getItemInHand() {
		ItemStack held = inventory.getContents()[0];
		return held == null ? new ItemStack(Material.AIR) : held;
	}

	// Keeps an active effect of the type, as a server does unless forced.
	public void addPotionEffect(PotionEffect effect) { effects.putIfAbsent(effect.getType(), effect); }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	/**
	 * Does nothing here, while Bukkit's version resends the inventory to the client.
	 */
	public void updateInventory() {}
	public Location getLocation() { return new Location(); }
	public String getName() { return name; }
	public PlayerInventory getInventory() { return inventory; }
}
