/*
 * Resets a skin by running this version's set-skin routine with the player as both the target and
 * the account whose skin is applied.
 */
package fr.peldavex.skdisplay.nms.V_1_8_R2;

import fr.peldavex.skdisplay.interfaces.ResetPlayerSkin;

import org.bukkit.entity.Player;

public class EffResetPlayerSkin_1_8_R2 implements ResetPlayerSkin {
	/**
	 * Gives the player the skin of their own account again, the same way a skin is set.
	 */
	@Override
	public void EffResetPlayerSkin(Player p) {
		new EffSetPlayerSkin_1_8_R2().EffSetPlayerSkin(p, p);
	}
}
