package ch.njol.util;

/**
 * Stand-in for Skript's Kleenean.
 */
public enum Kleenean {
	/**
	 * Only FALSE here; Skript's Kleenean also has UNKNOWN and TRUE.
	 */
	FALSE
}
