/*
 * Skript effect that puts a hover cooldown on an item for one player, using an implementation
 * picked from the running server version. init stores the three parsed expressions. execute reads
 * one value from each, turns the timespan into ticks, picks the AddHoverCooldown class whose
 * version string matches SkDisplay.version, and hands it the player, ticks and item.
 */
package fr.peldavex.skdisplay.effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.util.Timespan;
import ch.njol.util.Kleenean;

import fr.peldavex.skdisplay.SkDisplay;
import fr.peldavex.skdisplay.interfaces.AddHoverCooldown;
import fr.peldavex.skdisplay.nms.V_1_10_R1.EffAddHoverCooldown_1_10_R1;
import fr.peldavex.skdisplay.nms.V_1_11_R1.EffAddHoverCooldown_1_11_R1;
import fr.peldavex.skdisplay.nms.V_1_12_R1.EffAddHoverCooldown_1_12_R1;
import fr.peldavex.skdisplay.nms.V_1_9_R1.EffAddHoverCooldown_1_9_R1;
import fr.peldavex.skdisplay.nms.V_1_9_R2.EffAddHoverCooldown_1_9_R2;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EffAddHoverCooldown extends Effect {

	/**
	 * Holds the version-specific implementation; execute assigns a new one on every run, so
	 * nothing carries over between runs.
	 */
	private AddHoverCooldown Effect;
	private Expression<ItemStack> item;
	private Expression<Player> player;
	private Expression<Timespan> time;
	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		// Expression order follows the syntax pattern: item first, then timespan, then player.
		item = (Expression<ItemStack>) expr[0];
		time = (Expression<Timespan>) expr[1];
		player = (Expression<Player>) expr[2];	
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean b) {
		// Fixed example text; the event and debug flag are ignored.
		return "add hover cooldown to event-item for 2 seconds for player";
	}

	@Override
	protected void execute(Event e) {
		Player p = player.getSingle(e);
		// Timespan is stored as game ticks at 20 per second, so "2 seconds" gives 40.
		Integer t = time.getSingle(e).getTicks();
		ItemStack i = item.getSingle(e);
		// pick the NMS implementation matching the running server version
		if (SkDisplay.version.equals("v1_9_R1")) {
			Effect = new EffAddHoverCooldown_1_9_R1();
		} else if (SkDisplay.version.equals("v1_9_R2")) {
			Effect = new EffAddHoverCooldown_1_9_R2();
		} else if (SkDisplay.version.equals("v1_10_R1")) {
			Effect = new EffAddHoverCooldown_1_10_R1();
		} else if (SkDisplay.version.equals("v1_11_R1")) {
			Effect = new EffAddHoverCooldown_1_11_R1();
		} else if (SkDisplay.version.equals("v1_12_R1")) {
			Effect = new EffAddHoverCooldown_1_12_R1();
		}
		// The implementation gets the value in ticks, not milliseconds.
		Effect.EffAddHoverCooldown(p, t, i);
	}

}
