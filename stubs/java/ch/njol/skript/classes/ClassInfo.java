package ch.njol.skript.classes;

/**
 * Stand-in for Skript's ClassInfo: a type that scripts name by its code name.
 */
public class ClassInfo<T> {

	private final Class<T> c;
	private final String codeName;

	/**
	 * No code-name check here; Skript throws on an invalid one.
	 */
	public ClassInfo(Class<T> c, String codeName) {
		this.c = c;
		this.codeName = codeName;
	}

	public Class<T> getC() {
		return c;
	}

	public String getCodeName() {
		return codeName;
	}

}
