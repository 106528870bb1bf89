package ch.njol.skript.registrations;

import ch.njol.skript.classes.ClassInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Skript's Classes: the types registered by code name.
 */
public class Classes {

	private static final Map<String, ClassInfo<?>> infos = new HashMap<>();

	/**
	 * A repeated code name replaces the old entry here, whereas Skript throws.
	 */
	public static void registerClass(ClassInfo<?> info) {
		infos.put(info.getCodeName(), info);
	}

	public static ClassInfo<?> getClassInfo(String codeName) {
		return infos.get(codeName);
	}

}
