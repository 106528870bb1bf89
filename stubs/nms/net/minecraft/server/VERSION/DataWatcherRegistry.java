package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's DataWatcherRegistry: the metadata value types; a is byte.
 */
public class DataWatcherRegistry<T> {

	public static final DataWatcherRegistry<Byte> a = new DataWatcherRegistry<>();

}
