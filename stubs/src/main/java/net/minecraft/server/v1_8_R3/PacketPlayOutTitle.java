// Stand-in for the server's PacketPlayOutTitle.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle {
	public enum EnumTitleAction { TITLE, SUBTITLE }

	final EnumTitleAction action;
	final IChatBaseComponent component;

	/**
	 * Fade and stay times are ignored here.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.component = component;
	}
}
