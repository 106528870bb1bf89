package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's player-info (tab list) packet.
 */
public class PacketPlayOutPlayerInfo extends Packet {

	public final EnumPlayerInfoAction action;
	public final EntityPlayer[] players;

	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
		this.action = action;
		this.players = players;
	}

	public enum EnumPlayerInfoAction {
		/**
		 * Only two actions here, where the NMS enum has more.
		 */
		ADD_PLAYER, REMOVE_PLAYER
	}

}
