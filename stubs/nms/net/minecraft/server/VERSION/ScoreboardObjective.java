package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's ScoreboardObjective: a name and the title shown.
 */
public class ScoreboardObjective {

	private final String name;
	private String displayName;

	/**
	 * This stub ignores the scoreboard and criteria, which NMS keeps.
	 */
	public ScoreboardObjective(Scoreboard scoreboard, String name, IScoreboardCriteria criteria) {
		this.name = name;
		this.displayName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

}
