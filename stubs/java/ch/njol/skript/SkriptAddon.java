package ch.njol.skript;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for Skript's SkriptAddon: a plug-in registered with Skript.
 */
public class SkriptAddon {

	public final JavaPlugin plugin;

	public SkriptAddon(JavaPlugin plugin) {
		this.plugin = plugin;
	}

}
