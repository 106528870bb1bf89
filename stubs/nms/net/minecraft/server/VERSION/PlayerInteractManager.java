package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's PlayerInteractManager: the player's game mode.
 */
public class PlayerInteractManager {

	/**
	 * Always SURVIVAL here; NMS gives the player's actual mode.
	 */
	public String getGameMode() {
		return "SURVIVAL";
	}

}
