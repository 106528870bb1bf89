/*
 * Contract that each per-version class implements to copy another account's skin.
 */
package fr.peldavex.skdisplay.interfaces;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public interface SetPlayerSkin {
	
	void EffSetPlayerSkin(Player player, OfflinePlayer player_texture);
}
