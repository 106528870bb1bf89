/*
 * Skript effect that changes the title shown on a player's sidebar board. It looks the board up in
 * EffCreateScoreboard's shared map and does nothing when the player has none.
 */
package fr.peldavex.skdisplay.effects.scoreboard;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffSetTitleScoreboard extends Effect {

	private Expression<String> title;
	private Expression<Player> player;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {

		// The raw casts rely on the syntax pattern giving the title first and the player second.
		title = (Expression) expr[0];
		player = (Expression) expr[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		return "edit scoreboard title to \"Hello universe\"";
	}

	@Override
	protected void execute(Event e) {
		String t = title.getSingle(e);
		Player p = player.getSingle(e);

		// The title is evaluated before this check, so it is read even when the player has no
		// board.
		if (EffCreateScoreboard.boards.containsKey(p)) {
			// The board's title is updated in place through setObjectiveName; no new board is
			// built.
			EffCreateScoreboard.boards.get(p).setObjectiveName(t);

		}

	}

}
