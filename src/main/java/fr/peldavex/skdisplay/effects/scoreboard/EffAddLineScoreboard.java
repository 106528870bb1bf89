/*
 * Skript effect that sets the text of one numbered line on a player's sidebar board. It looks the
 * board up in the shared map filled by EffCreateScoreboard and does nothing if the player has no
 * entry.
 */
package fr.peldavex.skdisplay.effects.scoreboard;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffAddLineScoreboard extends Effect {

	private Expression<Integer> line;
	private Expression<String> text;
	private Expression<Player> player;

	@Override
	@SuppressWarnings("unchecked")
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		// Expression order follows the syntax pattern: line number, then text, then player.
		line = (Expression<Integer>) expr[0];
		text = (Expression<String>) expr[1];
		player = (Expression<Player>) expr[2];
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		return "set scoreboard line 1 to \"Hello\"";
	}

	@Override
	protected void execute(Event e) {
		Player p = player.getSingle(e);
		Integer l = line.getSingle(e);
		String t = text.getSingle(e);
		// The lookup is by Player object, so the board must have been created for this same player
		// first.
		if (EffCreateScoreboard.boards.containsKey(p)) {
			// How the line number maps to a sidebar position is decided by the ScoreboardSign
			// implementation.
			EffCreateScoreboard.boards.get(p).setLine(l, t);
		}

	}

}
