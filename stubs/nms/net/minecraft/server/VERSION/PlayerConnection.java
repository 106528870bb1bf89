package net.minecraft.server.@V@;

import org.bukkit.Bukkit;

/**
 * Stand-in for NMS's PlayerConnection: what is sent goes into the server's record.
 */
public class PlayerConnection {

	private final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	/**
	 * Unlike NMS, which sends the packet to the client, this hands it to the server's record.
	 */
	public void sendPacket(Packet packet) {
		Bukkit.getServer().receive(player.getProfile().getName(), packet);
	}

}
