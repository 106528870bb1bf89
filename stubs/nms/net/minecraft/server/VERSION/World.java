package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's World: its difficulty and data.
 */
public class World {

	private final WorldData data = new WorldData();

	/**
	 * Always NORMAL here; NMS gives the world's own difficulty.
	 */
	public String getDifficulty() {
		return "NORMAL";
	}

	public WorldData getWorldData() {
		return data;
	}

}
