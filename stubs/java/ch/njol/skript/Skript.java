package ch.njol.skript;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.util.Timespan;
import ch.njol.util.Kleenean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for Skript, not the real one: it keeps the addons and effects registered with it and turns
 * one script line into the registered effect whose pattern ([optional], (a|b), %type%) it matches,
 * each %type% filled with a literal.
 */
public final class Skript {

	public static final List<SkriptAddon> addons = new ArrayList<>();
	/** Each registered pattern: the effect, the pattern's index, its regex and its types. */
	private static final List<Object[]> effects = new ArrayList<>();
	/** What a script may name for a type registered through Classes, such as an NPC; the host fills it. */
	public static final Map<String, Object> named = new HashMap<>();

	public static SkriptAddon registerAddon(JavaPlugin plugin) {
		SkriptAddon addon = new SkriptAddon(plugin);
		addons.add(addon);
		return addon;
	}

	/**
	 * Patterns are accepted at any time here, whereas Skript throws once its registration phase
	 * has ended.
	 */
	public static void registerEffect(Class<? extends Effect> effect, String... patterns) {
		for (int i = 0; i < patterns.length; i++) {
			StringBuilder regex = new StringBuilder();
			List<String> types = new ArrayList<>();
			Matcher m = Pattern.compile("%(\\w+)%|([\\[(])|(\\])|([)|])|(.)").matcher(patterns[i]);
			while (m.find()) {
				if (m.group(1) != null) {
					types.add(m.group(1));
					regex.append(m.group(1).equals("string") ? "(\"[^\"]*\")" : "(.+?)");
				} else if (m.group(5) != null) {
					regex.append(Pattern.quote(m.group(5)));
				} else {
					regex.append(m.group(2) != null ? "(?:" : m.group(3) != null ? ")?" : m.group(0));
				}
			}
			effects.add(new Object[] {effect, i, Pattern.compile(regex.toString()), types});
		}
	}

	/** The effect registered for this line, initialised with its literals. */
	@SuppressWarnings("unchecked")
	public static Effect parse(String line) throws ReflectiveOperationException {
		for (Object[] syntax : effects) {
			Matcher m = ((Pattern) syntax[2]).matcher(line.trim());
			if (m.matches()) {
				List<String> types = (List<String>) syntax[3];
				Expression<?>[] exprs = new Expression<?>[types.size()];
				for (int i = 0; i < exprs.length; i++) {
					exprs[i] = literal(types.get(i), m.group(i + 1));
				}
				Effect effect = ((Class<? extends Effect>) syntax[0]).newInstance();
				return effect.init(exprs, (Integer) syntax[1], Kleenean.FALSE, new SkriptParser.ParseResult()) ? effect : null;
			}
		}
		throw new IllegalArgumentException("Can't understand this line: " + line);
	}

	private static Expression<?> literal(String type, String text) {
		switch (type) {
		case "string":
			String s = text.substring(1, text.length() - 1);
			return e -> s;
		case "integer":
			Integer n = Integer.valueOf(text);
			return e -> n;
		case "timespan":
			String[] t = text.split(" ");
			// Any unit other than ticks counts as seconds here, so "2 minutes" gives 2000 ms,
			// where Skript reads it as 120000.
			Timespan span = new Timespan(Long.parseLong(t[0]) * (t[1].startsWith("tick") ? 50 : 1000));
			return e -> span;
		case "itemstack":
			// Only a numeric item id is read here, whereas Skript also takes item names.
			ItemStack item = new ItemStack(Integer.parseInt(text));
			return e -> item;
		case "player":
		case "offlineplayer":
			if (text.equals("player")) {
				return e -> ((PlayerEvent) e).getPlayer();
			}
			return type.equals("player") ? e -> Bukkit.getPlayer(Bukkit.getOfflinePlayer(text).getUniqueId()) : e -> Bukkit.getOfflinePlayer(text);
		default:
			ClassInfo<?> info = Classes.getClassInfo(type);
			Object o = named.get(text);
			if (info == null || !info.getC().isInstance(o)) {
				throw new IllegalArgumentException("'" + text + "' is not a " + type);
			}
			return e -> o;
		}
	}

}
