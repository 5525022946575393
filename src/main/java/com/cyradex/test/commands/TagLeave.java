/*
 * Handles the command that takes a player out of tag. A sender that is not a player gets an error
 * message and false. For a player, every storage slot is cleared and the four armour slots are set
 * to air. Each active potion effect is then removed by its type, and a coloured leave notice is
 * broadcast to everyone online.
 */
package com.cyradex.test.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * Takes the sender out of tag: items, armour and active effects go, as for a previous tagger.
 */
public class TagLeave implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Bukkit treats false as a failed command and may also send the usage text from
		// plugin.yml.
		if (!(sender instanceof Player)){
			sender.sendMessage("You must be a player to use this command!");
			return false;
		} else {
			Player player = (Player) sender;
			PlayerInventory inv = player.getInventory();
			
			inv.clear();
			// Armour is set to air item by item because clearing the storage slots leaves what is
			// worn in place.
			inv.setHelmet(new ItemStack(Material.AIR));
			inv.setChestplate(new ItemStack(Material.AIR));
			inv.setLeggings(new ItemStack(Material.AIR));
			inv.setBoots(new ItemStack(Material.AIR));
			
			// Effects are removed one type at a time, using the effects the player has when the
			// loop starts.
			for (PotionEffect effect : player.getActivePotionEffects()) {
				player.removePotionEffect(effect.getType());
			}
			
			Bukkit.getServer().broadcastMessage(ChatColor.AQUA + player.getName() + ChatColor.GOLD + " has left" + ChatColor.RED + " TAG!");
		}
		return true;
	}

}
