/*
 * Sends a packet without compile-time server classes, looking up the player's handle, its
 * connection field and the version's Packet class by reflection.
 */
package fr.peldavex.skdisplay.utils;

import fr.peldavex.skdisplay.SkDisplay;

import org.bukkit.entity.Player;

public class ReflectionUtil {

	/**
	 * Sends an NMS packet of the running server version through the player's connection.
	 */
	public static void sendPacket(Player player, Object packet) throws NoSuchMethodException {
		try {
			Object handle = player.getClass().getMethod("getHandle").invoke(player);
			Object connection = handle.getClass().getField("playerConnection").get(handle);
			Class<?> packetClass = Class.forName("net.minecraft.server." + SkDisplay.version + ".Packet");
			connection.getClass().getMethod("sendPacket", packetClass).invoke(connection, packet);
		} catch (NoSuchMethodException e) {
			throw e;
		} catch (ReflectiveOperationException e) {
			// Any other failure, such as a missing field or a missing Packet class for
			// SkDisplay.version, is printed, and the packet is not sent.
			e.printStackTrace();
		}
	}

}
