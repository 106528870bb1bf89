/*
 * Gives a player another account's skin. It fetches that account's textures into the player's game
 * profile, then re-shows the player to everyone else. It also re-adds the player's own tab entry.
 * Two ticks later it sends a respawn and teleports the player back to where they stood when the
 * call began.
 */
package fr.peldavex.skdisplay.nms.V_1_8_R1;

import fr.peldavex.skdisplay.SkDisplay;
import fr.peldavex.skdisplay.interfaces.SetPlayerSkin;
import fr.peldavex.skdisplay.utils.Utils;

import net.minecraft.server.v1_8_R1.EntityPlayer;
import net.minecraft.server.v1_8_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_8_R1.PacketPlayOutRespawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class EffSetPlayerSkin_1_8_R1 implements SetPlayerSkin {
	/**
	 * Applies the skin of another player, then re-sends the player info and a respawn
	 * so that clients reload it.
	 */
	@Override
	public void EffSetPlayerSkin(Player p, OfflinePlayer offp)
	{
		// Others stop seeing the player before the skin changes. The show loop further down then
		// sends them the entity again with the updated profile.
		for(Player pl : Bukkit.getOnlinePlayers()) {
			if(pl != p) {
				pl.hidePlayer(p);
			}
		}
		
		EntityPlayer ep = ((CraftPlayer) p).getHandle();
		
		// Dashes are stripped, so the 36-character form becomes 32 hex characters.
		String uuid = offp.getUniqueId().toString().replaceAll("-", "");
		// The network request runs on the calling thread and finishes before any packet is sent.
		Utils.getSkin(uuid, ep.getProfile());
		
		// The location is captured now. The teleport two ticks later puts the player back here,
		// undoing any movement made in between.
		Location loc = p.getLocation();
		
		// Only the player's own client receives this remove-then-add pair, which makes it read the
		// profile again with the new textures.
		ep.playerConnection.sendPacket(
				new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, ep));
		ep.playerConnection.sendPacket(
				new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, ep));
		
		// The two-tick delay is about a tenth of a second at 20 ticks per second. The respawn
		// makes the client rebuild its own player.
		new BukkitRunnable() {
			public void run() {
				ep.playerConnection.sendPacket(new PacketPlayOutRespawn(ep.dimension,
						ep.getWorld().getDifficulty(), ep.getWorld().getWorldData().getType(),
						ep.playerInteractManager.getGameMode()));
				// After the respawn, the teleport and inventory update send the position and items
				// back to the client.
				p.teleport(loc);
				p.updateInventory();
			}
		}.runTaskLater(SkDisplay.plugin, 2);
		
		// This loop runs in the same call, before the delayed respawn.
		for (Player pl : Bukkit.getOnlinePlayers()) {
			if (pl != p) {
				pl.showPlayer(p);
			}
		}
	}
}
