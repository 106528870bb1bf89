package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's BukkitRunnable: scheduled on the stand-in server.
 */
public abstract class BukkitRunnable implements Runnable {

	/**
	 * Ignores the plugin and allows scheduling twice; Bukkit throws then.
	 */
	public void runTaskLater(Plugin plugin, long delay) {
		Bukkit.getServer().runTaskLater(this, delay);
	}

}
