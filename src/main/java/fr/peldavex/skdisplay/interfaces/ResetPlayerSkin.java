/*
 * Contract that each per-version class implements to reset a player's skin.
 */
package fr.peldavex.skdisplay.interfaces;

import org.bukkit.entity.Player;

public interface ResetPlayerSkin {
	
	void EffResetPlayerSkin(Player player);
}
