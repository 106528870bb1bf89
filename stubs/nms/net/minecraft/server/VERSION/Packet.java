package net.minecraft.server.@V@;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Stand-in for NMS's Packet: a packet shows itself as its name and its fields.
 */
public abstract class Packet {

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(getClass().getSimpleName());
		for (Field f : getClass().getDeclaredFields()) {
			try {
				Object v = f.get(this);
				s.append(' ').append(f.getName()).append('=').append(v instanceof Object[] ? Arrays.toString((Object[]) v) : v);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return s.toString();
	}

}
