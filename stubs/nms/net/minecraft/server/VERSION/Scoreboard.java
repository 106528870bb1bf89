package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's Scoreboard: it registers objectives.
 */
public class Scoreboard {

	/**
	 * NMS throws on a duplicate name; this stub never checks.
	 */
	public ScoreboardObjective registerObjective(String name, IScoreboardCriteria criteria) {
		return new ScoreboardObjective(this, name, criteria);
	}

}
