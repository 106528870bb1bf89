/*
 * Skript effect that builds a sidebar board for one player with a given title, choosing the
 * ScoreboardSign class whose version string matches SkDisplay.version. It calls create on the
 * board, then records it in the static boards map. The line, title and destroy effects read that
 * map. They can only act on a player after this effect has run for them.
 */
package fr.peldavex.skdisplay.effects.scoreboard;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import fr.peldavex.skdisplay.SkDisplay;
import fr.peldavex.skdisplay.interfaces.ScoreboardSign;
import fr.peldavex.skdisplay.nms.V_1_10_R1.ScoreboardSign_1_10_R1;
import fr.peldavex.skdisplay.nms.V_1_11_R1.ScoreboardSign_1_11_R1;
import fr.peldavex.skdisplay.nms.V_1_12_R1.ScoreboardSign_1_12_R1;
import fr.peldavex.skdisplay.nms.V_1_8_R1.ScoreboardSign_1_8_R1;
import fr.peldavex.skdisplay.nms.V_1_8_R2.ScoreboardSign_1_8_R2;
import fr.peldavex.skdisplay.nms.V_1_8_R3.ScoreboardSign_1_8_R3;
import fr.peldavex.skdisplay.nms.V_1_9_R1.ScoreboardSign_1_9_R1;
import fr.peldavex.skdisplay.nms.V_1_9_R2.ScoreboardSign_1_9_R2;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffCreateScoreboard extends Effect {

	private Expression<Player> player;
	private Expression<String> title;

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		// Expression order follows the syntax pattern: title first, then player.
		title = (Expression<String>) expr[0];
		player = (Expression<Player>) expr[1];
		return true;
	}

	/**
	 * Static and shared by every instance; it ends up holding whichever board was built most
	 * recently, for any player.
	 */
	public static ScoreboardSign scoreboard;

	/**
	 * Map shared with the other scoreboard effects, keyed by Player, holding at most one board per
	 * player.
	 */
	public static Map<Player, ScoreboardSign> boards = new HashMap<Player, ScoreboardSign>();

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		return "create scoreboard named \"Hello world\" for player";
	}

	@Override
	protected void execute(Event e) {
		Player p = player.getSingle(e);
		String t = title.getSingle(e);

		if (SkDisplay.version.equals("v1_8_R1")) {
			// The 1.8 R1 class takes the player's UUID and an explicit sidebar slot; every other
			// version takes the Player itself.
			scoreboard = new ScoreboardSign_1_8_R1(p.getUniqueId(), t, ScoreboardSign_1_8_R1.ScoreboardSlot.SIDEBAR);	
		} else if (SkDisplay.version.equals("v1_8_R2")) {
			scoreboard = new ScoreboardSign_1_8_R2(p, t);
		} else if (SkDisplay.version.equals("v1_8_R3")) {
			scoreboard = new ScoreboardSign_1_8_R3(p, t);
		} else if (SkDisplay.version.equals("v1_9_R1")) {
			scoreboard =  new ScoreboardSign_1_9_R1(p, t);
		} else if (SkDisplay.version.equals("v1_9_R2")) {
			scoreboard = new ScoreboardSign_1_9_R2(p, t);
		} else if (SkDisplay.version.equals("v1_10_R1")) {
			scoreboard = new ScoreboardSign_1_10_R1(p, t);
		} else if (SkDisplay.version.equals("v1_11_R1")) {
			scoreboard = new ScoreboardSign_1_11_R1(p, t);
		} else if (SkDisplay.version.equals("v1_12_R1")) {
			scoreboard = new ScoreboardSign_1_12_R1(p, t);
		}
		// create runs before the board is stored, so the map only ever receives boards that have
		// already been created.
		scoreboard.create();

		// Running this again for the same player replaces the stored board; the earlier one is not
		// destroyed by this code.
		boards.put(p, scoreboard);

	}

}
