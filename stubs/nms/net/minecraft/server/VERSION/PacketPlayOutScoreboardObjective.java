package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's objective packet; mode 0 creates, 1 removes, 2 updates.
 */
public class PacketPlayOutScoreboardObjective extends Packet {

	public final String name;
	public final String displayName;
	public final int mode;

	public PacketPlayOutScoreboardObjective(ScoreboardObjective objective, int mode) {
		this.name = objective.getName();
		this.displayName = objective.getDisplayName();
		this.mode = mode;
	}

}
