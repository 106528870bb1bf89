package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's display objective packet; slot 1 is the sidebar.
 */
public class PacketPlayOutScoreboardDisplayObjective extends Packet {

	public final int slot;
	public final String name;

	public PacketPlayOutScoreboardDisplayObjective(int slot, ScoreboardObjective objective) {
		this.slot = slot;
		this.name = objective.getName();
	}

}
