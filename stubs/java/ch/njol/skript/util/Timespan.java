package ch.njol.skript.util;

/**
 * Stand-in for Skript's Timespan: a length of time, 20 ticks to a second.
 */
public class Timespan {

	private final long millis;

	public Timespan(long millis) {
		this.millis = millis;
	}

	public int getTicks() {
		return (int) (millis / 50);
	}

}
