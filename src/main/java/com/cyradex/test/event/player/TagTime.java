/*
 * Passes the it role when a player right-clicks another player while holding a stick. The clicker,
 * the tagger, loses inventory, armour and potion effects, while the clicked player gets the twig,
 * green leather armour, a melon helmet, two potions, blindness, slowness, nausea and speed.
 * Everyone hears a firework sound and sees chat, action bar and boss bar notices. No fields are
 * kept, so who is it lives only in what each player carries.
 */
package com.cyradex.test.event.player;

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
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class TagTime implements Listener{
	
	@EventHandler
	public void clickWithStick(PlayerInteractEntityEvent event) {
		// Only player targets count, and only the held item's type is checked, so any stick lets a
		// player tag.
		if(!(event.getRightClicked() instanceof Player) || event.getPlayer().getItemInHand().getType() != Material.STICK) {
			return;
		} else {
		
			final Player tagged = (Player) event.getRightClicked();
			Player tagger = event.getPlayer();
			tagged.sendMessage(ChatColor.LIGHT_PURPLE + tagger.getName() + " clicked on you!");
			tagged.playSound(tagged.getLocation(), Sound.BURP, 2, 1);
		
			Bukkit.getServer().broadcastMessage(ChatColor.GOLD + tagged.getName() + " is" + ChatColor.RED + " IT!!");
			
			// Fade-in, stay and fade-out are 20, 80 and 30 ticks, as in the tag command, sent only
			// on the tagged player's connection, which needs a CraftBukkit server of the matching
			// version.
			PacketPlayOutTitle tagTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Tag..you're IT!\",\"color\":\"gold\",\"bold\":true}"), 20, 80, 30);
			PacketPlayOutTitle tagSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Right click with Tag Twig!\",\"color\":\"green\",\"italic\":true}"), 20, 80, 30);
			
			CraftPlayer craftplayer = (CraftPlayer) tagged;
			PlayerConnection connection = craftplayer.getHandle().playerConnection;
			connection.sendPacket(tagTitle);
			connection.sendPacket(tagSubtitle);
			
			// inv is the tagger's inventory and inv1 below is the tagged player's; keep them apart
			// when editing.
			final PlayerInventory inv = tagger.getInventory();
			
			inv.clear();
			
			
			// Each armour slot is set to air so the tagger ends with no armour, whatever clear()
			// left in place.
			ItemStack head = new ItemStack(Material.AIR);
			inv.setHelmet(head);
			
			ItemStack chest = new ItemStack(Material.AIR);
			inv.setChestplate(chest);
			
			ItemStack legs = new ItemStack(Material.AIR);
			inv.setLeggings(legs);
			
			ItemStack feet = new ItemStack(Material.AIR);
			inv.setBoots(feet);
			
			//tag twig & green armor
			
			String myDisplayName = ChatColor.GREEN + "The Tag Twig";
			ItemStack myItem = new ItemStack(Material.STICK);
			ItemStack melon = new ItemStack(Material.MELON_BLOCK);
			ItemMeta im = myItem.getItemMeta();
			im.setDisplayName(myDisplayName);
			myItem.setItemMeta(im);
			// The tagged player's inventory is not cleared, so the kit joins whatever they already
			// carry and the melon replaces any helmet.
			PlayerInventory inv1 = tagged.getInventory();
			inv1.addItem(myItem);
			inv1.setHelmet(melon);
			
			
			
			ItemStack bootsGreen = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta bootsmeta = (LeatherArmorMeta) bootsGreen.getItemMeta();
				bootsmeta.setColor(Color.GREEN);
				bootsGreen.setItemMeta(bootsmeta);
				tagged.getInventory().setBoots(bootsGreen);
			
			ItemStack legginsGreen = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta leggingsmeta = (LeatherArmorMeta) legginsGreen.getItemMeta();
				leggingsmeta.setColor(Color.GREEN);
				legginsGreen.setItemMeta(leggingsmeta);
				tagged.getInventory().setLeggings(legginsGreen);
				
			ItemStack chestplateGreen = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta chestplatemeta = (LeatherArmorMeta) chestplateGreen.getItemMeta();
				chestplatemeta.setColor(Color.GREEN);
				chestplateGreen.setItemMeta(chestplatemeta);
				tagged.getInventory().setChestplate(chestplateGreen);

			
			
			//tag potions
			{
			    ItemStack potionSwift = new ItemStack(373, 1, (short) 8194);
			    inv1.addItem(potionSwift);
			    
			    ItemStack potionJump = new ItemStack(373, 1, (short) 8203);
			    inv1.addItem(potionJump);
			}
			
			
			BountifulAPI.sendActionBarToAllPlayers(ChatColor.LIGHT_PURPLE + tagged.getName() + " is IT!");
		
			
			for (Player pl : Bukkit.getOnlinePlayers()) {
				pl.playSound(pl.getLocation(), Sound.FIREWORK_LARGE_BLAST, 1, 1);
				BarAPI.setMessage(pl, tagged.getName() + " is IT!");
			}
			
			
			
			// Blindness II for 8.5 s, slowness V and nausea V for 7.5 s, then speed II for 6000
			// ticks, five minutes, which lasts until this player tags someone.
			tagged.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 170, 1));
			tagged.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 150, 4));
			tagged.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 150, 4));
			tagged.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 6000, 1));
			
			// the previous tagger loses all active effects
			for (PotionEffect effect : tagger.getActivePotionEffects()) {
				tagger.removePotionEffect(effect.getType());
			}
			
		}
	}
	
}
