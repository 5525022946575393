/*
 * Handles the tag command by making the sender it: their inventory is cleared, they are dressed in
 * green leather armour with a melon helmet, and they get a stick renamed The Tag Twig plus two
 * potions. A title, a sound and a set of effects follow, and everyone is told by chat, action bar
 * and boss bar. TagTime hands a newly tagged player much the same kit, and a held stick is what
 * TagTime checks for, so this command starts the chain of tags.
 */
package com.cyradex.test.commands;

import com.connorlinfoot.bountifulapi.BountifulAPI;

import me.confuser.barapi.BarAPI;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Tag implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and command blocks get a message, and returning false also makes Bukkit print
		// the command's usage text.
		if (!(sender instanceof Player)){
			sender.sendMessage("You must be a player to use this command!");
			return false;
		} else {
			Player player = (Player) sender;
			PlayerInventory inv = player.getInventory();
			
			// Clearing first means the twig and potions go into an otherwise empty inventory,
			// while the armour slots are set directly.
			inv.clear();
			
			//armor
			String myDisplayName = ChatColor.GREEN + "The Tag Twig";
			ItemStack myItem = new ItemStack(Material.STICK);
			ItemStack melon = new ItemStack(Material.MELON_BLOCK);
			ItemStack bootsGreen = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta bootsmeta = (LeatherArmorMeta) bootsGreen.getItemMeta();
				bootsmeta.setColor(Color.GREEN);
				bootsGreen.setItemMeta(bootsmeta);
				player.getInventory().setBoots(bootsGreen);
				
			ItemStack legginsGreen = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta leggingsmeta = (LeatherArmorMeta) legginsGreen.getItemMeta();
				leggingsmeta.setColor(Color.GREEN);
				legginsGreen.setItemMeta(leggingsmeta);
				player.getInventory().setLeggings(legginsGreen);
						
			ItemStack chestplateGreen = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta chestplatemeta = (LeatherArmorMeta) chestplateGreen.getItemMeta();
				chestplatemeta.setColor(Color.GREEN);
				chestplateGreen.setItemMeta(chestplatemeta);
				player.getInventory().setChestplate(chestplateGreen);
			
			//tag twig
			ItemMeta im = myItem.getItemMeta();
			im.setDisplayName(myDisplayName);
			myItem.setItemMeta(im);
			inv.addItem(myItem);
			inv.setHelmet(melon);
			
			//title
			PacketPlayOutTitle tagTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Lets Play Tag!\",\"color\":\"gold\",\"bold\":true}"), 20, 80, 30);
			PacketPlayOutTitle tagSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Right click with the Tag Twig!\",\"color\":\"green\",\"italic\":true}"), 20, 80, 30);
			
			// Titles go out as raw server packets, so this cast works only on a CraftBukkit server
			// of the matching version, and the title reaches just this player.
			CraftPlayer craftplayer = (CraftPlayer) player;
			PlayerConnection connection = craftplayer.getHandle().playerConnection;
			connection.sendPacket(tagTitle);
			connection.sendPacket(tagSubtitle);
			player.playSound(player.getLocation(), Sound.LEVEL_UP, 2, 1);
			
			// public sender
			
			Bukkit.getServer().broadcastMessage(ChatColor.AQUA + player.getName() + ChatColor.GOLD + " has started to play" + ChatColor.RED + " TAG!");
			BountifulAPI.sendActionBarToAllPlayers(ChatColor.LIGHT_PURPLE + player.getName() + " has the Tag Twig, RUN!");
			
			//effects
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 170, 1));
			player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 150, 4));
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 150, 1));
			
			
			
			// Speed II for 6000 ticks, five minutes, outlives the opening debuffs and lasts until
			// TagTime strips this player's effects when they tag someone.
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 6000, 1));
		
			//update
			
			player.updateInventory();
			
			//barapi for every online player, then one pair of potions
			
			for (Player pl : Bukkit.getOnlinePlayers()) {
				BarAPI.setMessage(pl,player.getName() + " is IT!");
			}
			// Both potions are built from a numeric item id and damage value rather than a
			// Material.
			ItemStack potionSwift = new ItemStack(373, 1, (short) 8194);
			inv.addItem(potionSwift);
			    
			ItemStack potionJump = new ItemStack(373, 1, (short) 8203);
			inv.addItem(potionJump);
		}
		return true;
	}

}
