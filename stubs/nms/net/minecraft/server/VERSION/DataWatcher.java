package net.minecraft.server.@V@;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for NMS's DataWatcher: an entity's metadata values by index.
 */
public class DataWatcher {

	final Map<Integer, Object> values = new HashMap<>();

	public <T> void set(DataWatcherObject<T> object, T value) {
		values.put(object.index, value);
	}

}
