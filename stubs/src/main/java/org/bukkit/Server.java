// Stand-in for Bukkit's Server: one plugin, the online players and a console.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public Server() { Bukkit.server = this; }
	/**
	 * Returns the player already online under that name instead of adding a second one; Bukkit's
	 * Server has no such method.
	 */
	public CraftPlayer join(String name) { return players.computeIfAbsent(name, CraftPlayer::new); }
	public PluginManager getPluginManager() { return pluginManager; }
	public Collection<? extends Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Only players receive the message here and nothing is returned, whereas Bukkit's
	 * broadcastMessage also reaches the console and returns the number of recipients.
	 */
	public void broadcastMessage(String message) { players.values().forEach(p -> p.sendMessage(message)); }

	// Enables the plugin whose plugin.yml the loader holds.
	public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Command> commands = new HashMap<>();
		((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> commands.put((String) name, new Command()));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile(yml), commands);
		plugin.onEnable();
		return plugin;
	}

	// Runs "/LABEL ARGS" as the sender.
	public boolean dispatch(CommandSender sender, String line) {
		// The first character is cut off as a slash, unlike Bukkit's dispatchCommand, which takes
		// the line without one.
		String[] words = line.trim().substring(1).split(" +");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] w = line.split(" +");
			String verb = w.length > 1 ? w[1] : "";
			Event event = verb.equals("break") ? new BlockBreakEvent() : verb.equals("place") ? new BlockPlaceEvent() : null;
			if (line.startsWith("/")) {
				server.dispatch(message -> System.out.println("[console] " + message), line);
			} else if (w[0].equals("join") && w.length == 2) {
				server.join(w[1]);
			} else if (verb.startsWith("/")) {
				server.dispatch(server.join(w[0]), line.substring(w[0].length()));
			} else if (verb.equals("click") && w.length == 3) {
				server.pluginManager.callEvent(new PlayerInteractEntityEvent(server.join(w[0]), server.join(w[2])));
			} else if (event != null) {
				server.join(w[0]);
				server.pluginManager.callEvent(event);
				System.out.println(line + (event.isCancelled() ? ": cancelled" : ": done"));
			} else if (verb.equals("look")) {
				Player p = server.join(w[0]);
				Object[] held = Arrays.stream(p.getInventory().getContents()).filter(Objects::nonNull).toArray();
				System.out.println(line + ": holds " + Arrays.toString(held) + ", wears " + Arrays.toString(p.getInventory().getArmorContents()) + ", has " + p.getActivePotionEffects());
			} else {
				System.out.println("verbs: join NAME | NAME /LABEL ARGS | /LABEL ARGS | NAME click OTHER | NAME break | NAME place | NAME look");
			}
		}
		server.plugin.onDisable();
	}
}
