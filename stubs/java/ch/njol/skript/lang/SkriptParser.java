package ch.njol.skript.lang;

/**
 * Stand-in for Skript's SkriptParser, for its ParseResult.
 */
public class SkriptParser {

	public static class ParseResult {
	}

}
