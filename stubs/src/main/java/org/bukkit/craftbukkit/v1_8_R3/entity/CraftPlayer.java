// Stand-in for CraftBukkit's CraftPlayer.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));

	/**
	 * Made from a name alone, unlike CraftBukkit's CraftPlayer, which wraps a server entity.
	 */
	public CraftPlayer(String name) { super(name); }
	public EntityPlayer getHandle() { return handle; }
}
