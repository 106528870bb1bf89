/*
 * Skript effect that gives one online player the skin of another account, passed as an offline
 * player. init stores the target expression and the texture-source expression. Each run of execute
 * evaluates both for the event and picks the SetPlayerSkin class that matches SkDisplay.version.
 * It then hands both players to that class, which does the NMS work.
 */
package fr.peldavex.skdisplay.effects.skin;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import fr.peldavex.skdisplay.SkDisplay;
import fr.peldavex.skdisplay.interfaces.SetPlayerSkin;
import fr.peldavex.skdisplay.nms.V_1_10_R1.EffSetPlayerSkin_1_10_R1;
import fr.peldavex.skdisplay.nms.V_1_11_R1.EffSetPlayerSkin_1_11_R1;
import fr.peldavex.skdisplay.nms.V_1_12_R1.EffSetPlayerSkin_1_12_R1;
import fr.peldavex.skdisplay.nms.V_1_8_R1.EffSetPlayerSkin_1_8_R1;
import fr.peldavex.skdisplay.nms.V_1_8_R2.EffSetPlayerSkin_1_8_R2;
import fr.peldavex.skdisplay.nms.V_1_8_R3.EffSetPlayerSkin_1_8_R3;
import fr.peldavex.skdisplay.nms.V_1_9_R1.EffSetPlayerSkin_1_9_R1;
import fr.peldavex.skdisplay.nms.V_1_9_R2.EffSetPlayerSkin_1_9_R2;

import javax.annotation.Nullable;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffSetPlayerSkin extends Effect {
	
	/**
	 * Re-created on every execute call, so it holds the class chosen by the last run.
	 */
	private SetPlayerSkin Effect;
	
	private Expression<Player> player;
	/**
	 * The account whose skin is copied; its UUID is what the version classes use.
	 */
	private Expression<OfflinePlayer> player_texture;
	
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
		player = (Expression<Player>) expr[0];
		// Unchecked casts: pattern slot 0 must yield players and slot 1 offline players.
		player_texture = (Expression<OfflinePlayer>) expr[1];
		
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		// Fixed debug text with a sample texture source, whatever the real expressions are.
		return "set player's skin texture to (\"Notch\" parsed as offline player)";
	}

	@Override
	protected void execute(Event e) {
		
		Player p = player.getSingle(e);
		OfflinePlayer p_t = player_texture.getSingle(e);
		// If either expression has no value for this event, nothing is changed.
		if (p == null || p_t == null) {
			return;
		}
		
		// Exact match against strings such as "v1_9_R2"; eight versions are listed, from v1_8_R1
		// to v1_12_R1.
		if (SkDisplay.version.equals("v1_8_R1")) {
			Effect = new EffSetPlayerSkin_1_8_R1();
		}else if(SkDisplay.version.equals("v1_8_R2")) {
			Effect = new EffSetPlayerSkin_1_8_R2();
		}else if(SkDisplay.version.equals("v1_8_R3")) {
			Effect = new EffSetPlayerSkin_1_8_R3();
		} else if(SkDisplay.version.equals("v1_9_R1")) {
			Effect = new EffSetPlayerSkin_1_9_R1();
		}else if(SkDisplay.version.equals("v1_9_R2")) {
			Effect = new EffSetPlayerSkin_1_9_R2();
		}else if(SkDisplay.version.equals("v1_10_R1")) {
			Effect = new EffSetPlayerSkin_1_10_R1();
		}else if(SkDisplay.version.equals("v1_11_R1")) {
			Effect = new EffSetPlayerSkin_1_11_R1();
		}else if(SkDisplay.version.equals("v1_12_R1")) {
			Effect = new EffSetPlayerSkin_1_12_R1();
		}
		
		// The target comes first and the texture source second, matching the interface order.
		Effect.EffSetPlayerSkin(p, p_t);

	}

}
