/*
 * Skript effect that destroys the sidebar board stored for a player by EffCreateScoreboard, if
 * that player has one.
 */
package fr.peldavex.skdisplay.effects.scoreboard;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffDestroyScoreboad extends Effect {

	private Expression<Player> player;

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		// The player is the only expression in the syntax pattern.
		player = (Expression<Player>) expr[0];
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		return "destroy scoreboard of player";
	}

	@Override
	protected void execute(Event e) {
		Player p = player.getSingle(e);
		if (EffCreateScoreboard.boards.containsKey(p)) {
			// destroy is called, but the map entry stays in place, so later line or title effects
			// still reach this same board object.
			EffCreateScoreboard.boards.get(p).destroy();
		}
		
		

	}

}
