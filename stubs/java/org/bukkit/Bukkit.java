package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit API's static entry point, not the real one: it hands on to the stand-in
 * server that the host sets.
 */
public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces any server set before; Bukkit throws once a server is set.
	 */
	public static void setServer(Server s) {
		server = s;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static Player getPlayer(UUID id) {
		return server.getPlayer(id);
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return server.getOfflinePlayer(name);
	}

}
