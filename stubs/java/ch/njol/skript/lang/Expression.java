package ch.njol.skript.lang;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript's Expression: a value for an event.
 */
public interface Expression<T> {

	T getSingle(Event e);

}
