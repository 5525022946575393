// Stand-in for the server's PlayerConnection.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) { this.player = player; }
	/**
	 * Only records the action and text on the player; no packet is sent.
	 */
	public void sendPacket(PacketPlayOutTitle packet) { player.show(packet.action.name().toLowerCase() + ": " + packet.component.text); }
}
