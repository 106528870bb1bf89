package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Bukkit's OfflinePlayer: a name and the offline-mode UUID made from it.
 */
public class OfflinePlayer {

	private final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always the offline-mode UUID here, even where Bukkit gives the account's UUID.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

}
