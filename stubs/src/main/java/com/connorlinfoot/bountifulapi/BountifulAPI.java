// Stand-in for the BountifulAPI plugin's action bar.
package com.connorlinfoot.bountifulapi;

import org.bukkit.Bukkit;

public class BountifulAPI {
	public static void sendActionBarToAllPlayers(String message) { Bukkit.getOnlinePlayers().forEach(p -> p.show("action bar: " + message)); }
}
