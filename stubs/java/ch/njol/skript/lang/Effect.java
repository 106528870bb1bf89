package ch.njol.skript.lang;

import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript's Effect: a parsed script line that the host runs for an event.
 */
public abstract class Effect {

	public abstract boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult);

	protected abstract void execute(Event e);

	public abstract String toString(@Nullable Event e, boolean debug);

	public boolean run(Event e) {
		execute(e);
		return true;
	}

}
