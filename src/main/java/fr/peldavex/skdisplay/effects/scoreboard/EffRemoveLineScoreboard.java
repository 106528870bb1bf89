/*
 * Skript effect that removes one numbered line from a player's sidebar board. It looks the board
 * up in EffCreateScoreboard's shared map and does nothing when the player has no board.
 */
package fr.peldavex.skdisplay.effects.scoreboard;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffRemoveLineScoreboard extends Effect {

	private Expression<Integer> line;
	private Expression<Player> player;

	@Override
	@SuppressWarnings("unchecked")
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		// Expression order follows the syntax pattern: line number first, then player.
		line = (Expression<Integer>) expr[0];
		player = (Expression<Player>) expr[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		return "delete scoreboard line 2 for player";
	}

	@Override
	protected void execute(Event e) {
		Player p = player.getSingle(e);
		Integer l = line.getSingle(e);
		// A player without a board is skipped silently rather than raising an error.
		if (EffCreateScoreboard.boards.containsKey(p)) {
			// What happens when the line does not exist is decided by the ScoreboardSign
			// implementation.
			EffCreateScoreboard.boards.get(p).removeLine(l);
		}

	}

}
