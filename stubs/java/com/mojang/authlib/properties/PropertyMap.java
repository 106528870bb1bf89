package com.mojang.authlib.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for authlib's PropertyMap: the properties of a profile by name, several to a name.
 */
public class PropertyMap {

	private final Map<String, Collection<Property>> map = new HashMap<>();

	public Collection<Property> get(String key) {
		return map.computeIfAbsent(key, k -> new ArrayList<>());
	}

	public boolean put(String key, Property value) {
		return get(key).add(value);
	}

	public Collection<Property> removeAll(Object key) {
		Collection<Property> old = map.remove(key);
		return old == null ? new ArrayList<>() : old;
	}

}
