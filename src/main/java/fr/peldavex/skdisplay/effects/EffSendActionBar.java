/*
 * Skript effect that shows a legacy-formatted string in one player's action bar through the Spigot
 * chat API.
 */
package fr.peldavex.skdisplay.effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffSendActionBar extends Effect {

	private Expression<String> text;
	private Expression<Player> player;

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		// Expression order follows the syntax pattern: text first, then player.
		text = (Expression<String>) expr[0];
		player = (Expression<Player>) expr[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		return "send action-bar named \"Hello world\" to player";
	}

	@Override
	protected void execute(Event e) {
		String t = text.getSingle(e);
		Player p = player.getSingle(e);

		// fromLegacyText turns section-sign color codes into chat components, so colored text
		// keeps its formatting in the action bar.
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(t));

	}

}
