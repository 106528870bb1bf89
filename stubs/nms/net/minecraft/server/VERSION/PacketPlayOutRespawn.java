package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's respawn packet.
 */
public class PacketPlayOutRespawn extends Packet {

	public final int dimension;
	public final String difficulty;
	public final String worldType;
	public final String gameMode;

	/**
	 * Takes plain strings here, where NMS takes typed objects.
	 */
	public PacketPlayOutRespawn(int dimension, String difficulty, String worldType, String gameMode) {
		this.dimension = dimension;
		this.difficulty = difficulty;
		this.worldType = worldType;
		this.gameMode = gameMode;
	}

}
