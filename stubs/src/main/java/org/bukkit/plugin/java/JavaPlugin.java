// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private Map<String, Command> commands;
	private FileConfiguration config;

	/**
	 * Bukkit has no such public method; the stub Server calls it before onEnable.
	 */
	public void init(Server server, PluginDescriptionFile description, Map<String, Command> commands) {
		this.server = server;
		this.description = description;
		this.commands = commands;
	}

	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * Gives a plain logger named after the plugin, where Bukkit gives a PluginLogger that prefixes
	 * messages.
	 */
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public Server getServer() { return server; }
	public Command getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(configFile(), getClass().getClassLoader().getResourceAsStream("config.yml"));
		return config;
	}

	public void saveConfig() { getConfig().save(configFile()); }
	private File configFile() { return new File("plugins/" + description.getName(), "config.yml"); }
}
