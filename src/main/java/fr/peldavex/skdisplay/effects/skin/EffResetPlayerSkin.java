/*
 * Skript effect that resets a player's skin by delegating to the ResetPlayerSkin class that
 * matches the server's NMS version string in SkDisplay.version. init keeps the parsed player
 * expression. Each run of execute evaluates it for the event, picks the version class and hands
 * the player to it.
 */
package fr.peldavex.skdisplay.effects.skin;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import fr.peldavex.skdisplay.SkDisplay;
import fr.peldavex.skdisplay.interfaces.ResetPlayerSkin;
import fr.peldavex.skdisplay.nms.V_1_10_R1.EffResetPlayerSkin_1_10_R1;
import fr.peldavex.skdisplay.nms.V_1_11_R1.EffResetPlayerSkin_1_11_R1;
import fr.peldavex.skdisplay.nms.V_1_12_R1.EffResetPlayerSkin_1_12_R1;
import fr.peldavex.skdisplay.nms.V_1_8_R1.EffResetPlayerSkin_1_8_R1;
import fr.peldavex.skdisplay.nms.V_1_8_R2.EffResetPlayerSkin_1_8_R2;
import fr.peldavex.skdisplay.nms.V_1_8_R3.EffResetPlayerSkin_1_8_R3;
import fr.peldavex.skdisplay.nms.V_1_9_R1.EffResetPlayerSkin_1_9_R1;
import fr.peldavex.skdisplay.nms.V_1_9_R2.EffResetPlayerSkin_1_9_R2;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffResetPlayerSkin extends Effect {
	
	
	/**
	 * A new instance is built on every execute call rather than in init, so this holds whichever
	 * version class the last run chose.
	 */
	private ResetPlayerSkin Effect;
	
	private Expression<Player> player;
	
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
		// Unchecked cast: the syntax pattern's first expression must yield players.
		player = (Expression<Player>) expr[0];
		
		// Always returns true, so parsing never rejects this effect.
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		// Fixed debug text that ignores both the event and the debug flag.
		return "reset player's skin texture";
	}

	@Override
	protected void execute(Event e) {
		
		// getSingle gives null when the expression has no value for this event, and the reset is
		// then skipped.
		Player p = player.getSingle(e);
		if (p == null) {
			return;
		}
		
		// Exact string match, so "v1_12_R1" selects the 1_12_R1 class and only the eight listed
		// strings pick a class.
		if (SkDisplay.version.equals("v1_8_R1")) {
			Effect = new EffResetPlayerSkin_1_8_R1();
		}else if(SkDisplay.version.equals("v1_8_R2")) {
			Effect = new EffResetPlayerSkin_1_8_R2();
		}else if(SkDisplay.version.equals("v1_8_R3")) {
			Effect = new EffResetPlayerSkin_1_8_R3();
		} else if(SkDisplay.version.equals("v1_9_R1")) {
			Effect = new EffResetPlayerSkin_1_9_R1();
		}else if(SkDisplay.version.equals("v1_9_R2")) {
			Effect = new EffResetPlayerSkin_1_9_R2();
		}else if(SkDisplay.version.equals("v1_10_R1")) {
			Effect = new EffResetPlayerSkin_1_10_R1();
		}else if(SkDisplay.version.equals("v1_11_R1")) {
			Effect = new EffResetPlayerSkin_1_11_R1();
		}else if(SkDisplay.version.equals("v1_12_R1")) {
			Effect = new EffResetPlayerSkin_1_12_R1();
		}
		
		// The version class does the actual reset.
		Effect.EffResetPlayerSkin(p);

	}

}
