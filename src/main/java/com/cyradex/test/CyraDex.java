/*
 * Plugin entry point: on enable it binds the tag and tagleave commands to their executors,
 * registers the tagging and block-cancelling listeners, then writes the default config before
 * logging name and version; on disable it only logs.
 */
package com.cyradex.test;

import com.cyradex.test.commands.Tag;
import com.cyradex.test.commands.TagLeave;
import com.cyradex.test.event.block.BlockBreak;
import com.cyradex.test.event.block.BlockPlace;
import com.cyradex.test.event.player.TagTime;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CyraDex extends JavaPlugin{
	
	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		
		registerCommands();
		registerEvents();
		registerConfig();
		logger.info(pdfFile.getName() + " has been enabled (v" + pdfFile.getVersion() + ")");
	}
	
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		
		logger.info(pdfFile.getName() + " has been disabled (v" + pdfFile.getVersion() + ")");
	}
	
	public void registerCommands(){
		// Both names must be declared in the plugin description, since getCommand returns null for
		// an undeclared command and setExecutor would then throw.
		this.getCommand("tag").setExecutor(new Tag());
		this.getCommand("tagleave").setExecutor(new TagLeave());
	}
	
	public void registerEvents(){
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new TagTime(), this); 
		pm.registerEvents(new BlockBreak(), this);
		pm.registerEvents(new BlockPlace(), this);
	}
	
	private void registerConfig(){
		// Copies defaults from the bundled config into the loaded one, so saveConfig writes a
		// complete file to the data folder.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
}
