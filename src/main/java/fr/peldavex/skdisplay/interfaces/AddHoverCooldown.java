package fr.peldavex.skdisplay.interfaces;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Implemented once per server version to show an item cooldown to one player.
 */
public interface AddHoverCooldown {
	
	/**
	 * add cooldown for an item for a player
	 * @param player : player
	 * @param cooldown : cooldown time in ticks
	 * @param item : item
	 */
	public void EffAddHoverCooldown(Player player, Integer cooldown, ItemStack item);
	
}
