// Stand-in for the Bukkit class.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {
	/**
	 * Each new Server overwrites this, whereas Bukkit refuses a second server.
	 */
	static Server server;

	public static Server getServer() { return server; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
