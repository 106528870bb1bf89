package org.bukkit.entity;

import java.util.Arrays;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

/**
 * Stand-in for Bukkit's Player: all that its client receives goes into the server's record.
 */
public class Player extends OfflinePlayer {

	private Location location = new Location(0, 64, 0);

	public Player(String name) {
		super(name);
	}

	private void receive(Object what) {
		Bukkit.getServer().receive(getName(), what);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always true here; Bukkit returns false when the teleport is cancelled.
	 */
	public boolean teleport(Location to) {
		location = to;
		receive("teleport " + to);
		return true;
	}

	public void updateInventory() {
		receive("inventory update");
	}

	public void hidePlayer(Player other) {
		receive("hide " + other.getName());
	}

	public void showPlayer(Player other) {
		receive("show " + other.getName());
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void sendMessage(ChatMessageType type, BaseComponent... components) {
			receive(type + " " + Arrays.toString(components));
		}

	}

}
