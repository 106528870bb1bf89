package net.minecraft.server.@V@;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for NMS's entity metadata packet: the entity's id and its watcher's values when built.
 */
public class PacketPlayOutEntityMetadata extends Packet {

	public final int id;
	public final Map<Integer, Object> data;

	public PacketPlayOutEntityMetadata(int id, DataWatcher watcher, boolean all) {
		this.id = id;
		// Copies every value whatever all says; NMS sends only the changed values when all is
		// false.
		this.data = new TreeMap<>(watcher.values);
	}

}
