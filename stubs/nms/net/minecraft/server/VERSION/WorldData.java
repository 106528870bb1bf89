package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's WorldData: the world's type.
 */
public class WorldData {

	/**
	 * Always DEFAULT here; NMS gives the world's own type.
	 */
	public String getType() {
		return "DEFAULT";
	}

}
