package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's score packet: it sets an entry's score, or removes the entry.
 */
public class PacketPlayOutScoreboardScore extends Packet {

	public final String action;
	public final String entry;
	public final String objective;
	public final int score;

	public PacketPlayOutScoreboardScore(ScoreboardScore score) {
		this.action = "CHANGE";
		this.entry = score.playerName;
		this.objective = score.objective.getName();
		this.score = score.score;
	}

	public PacketPlayOutScoreboardScore(String entry, ScoreboardObjective objective) {
		this.action = "REMOVE";
		this.entry = entry;
		this.objective = objective.getName();
		this.score = 0;
	}

}
