package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's DataWatcherObject: a metadata index and the type of its value.
 */
public class DataWatcherObject<T> {

	final int index;

	public DataWatcherObject(int index, DataWatcherRegistry<T> type) {
		// The type is dropped here; NMS keeps it to write the value.
		this.index = index;
	}

}
