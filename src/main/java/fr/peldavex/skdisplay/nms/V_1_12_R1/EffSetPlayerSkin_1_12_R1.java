/*
 * Forces clients to redraw a player under another player's profile data through the v1_12_R1
 * internals. Other players hide and then re-show the player, the player's own tab entry is removed
 * and re-added, and two ticks later a respawn packet rebuilds the player's own view.
 */
package fr.peldavex.skdisplay.nms.V_1_12_R1;

import fr.peldavex.skdisplay.SkDisplay;
import fr.peldavex.skdisplay.interfaces.SetPlayerSkin;
import fr.peldavex.skdisplay.utils.Utils;

import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_12_R1.PacketPlayOutRespawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class EffSetPlayerSkin_1_12_R1 implements SetPlayerSkin {
	/**
	 * Applies the skin of another player, then re-sends the player info and a respawn
	 * so that clients reload it.
	 */
	@Override
	public void EffSetPlayerSkin(Player p, OfflinePlayer offp)
	{
		// Hiding the player before the profile changes lets the showPlayer loop below re-add the
		// entity with the new data.
		for(Player pl : Bukkit.getOnlinePlayers()) {
			if(pl != p) {
				pl.hidePlayer(p);
			}
		}
		
		EntityPlayer ep = ((CraftPlayer) p).getHandle();
		
		// Dashes are stripped, so the 36-character UUID becomes 32 hex characters.
		String uuid = offp.getUniqueId().toString().replaceAll("-", "");
		Utils.getSkin(uuid, ep.getProfile());
		
		// Saved now so the delayed teleport undoes any movement during the two ticks.
		Location loc = p.getLocation();
		
		// Both info packets go only to the target's own connection, and the removal comes before
		// the addition.
		ep.playerConnection.sendPacket(
				new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, ep));
		ep.playerConnection.sendPacket(
				new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, ep));
		
		new BukkitRunnable() {
			public void run() {
				ep.playerConnection.sendPacket(new PacketPlayOutRespawn(ep.dimension,
						ep.getWorld().getDifficulty(), ep.getWorld().getWorldData().getType(),
						ep.playerInteractManager.getGameMode()));
				p.teleport(loc);
				p.updateInventory();
			}
		}.runTaskLater(SkDisplay.plugin, 2);
		
		// Runs at once, before the delayed respawn task.
		for (Player pl : Bukkit.getOnlinePlayers()) {
			if (pl != p) {
				pl.showPlayer(p);
			}
		}
	}
}
