package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's ScoreboardScore: an entry of an objective and its score.
 */
public class ScoreboardScore {

	final ScoreboardObjective objective;
	final String playerName;
	int score;

	public ScoreboardScore(Scoreboard scoreboard, ScoreboardObjective objective, String playerName) {
		this.objective = objective;
		this.playerName = playerName;
	}

	/**
	 * Only stores the score; NMS also reports changes to the scoreboard.
	 */
	public void setScore(int score) {
		this.score = score;
	}

}
