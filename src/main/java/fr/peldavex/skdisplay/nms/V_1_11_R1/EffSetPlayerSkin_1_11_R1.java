/*
 * Copies another account's skin onto a 1.11 player and refreshes every client. Utils.getSkin loads
 * the texture into the player's game profile. Other players hide and then show the player, and the
 * player's own tab entry is removed and re-added. Two ticks later a respawn packet and a teleport
 * back follow.
 */
package fr.peldavex.skdisplay.nms.V_1_11_R1;

import fr.peldavex.skdisplay.SkDisplay;
import fr.peldavex.skdisplay.interfaces.SetPlayerSkin;
import fr.peldavex.skdisplay.utils.Utils;

import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_11_R1.PacketPlayOutRespawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class EffSetPlayerSkin_1_11_R1 implements SetPlayerSkin {
	
	@Override
	public void EffSetPlayerSkin(Player player, OfflinePlayer player_texture) {
		
		
    	// The identity check skips the player himself; the hide and show lets other clients
    	// re-create the entity with the new profile.
    	for(Player pl : Bukkit.getOnlinePlayers()) {
    		if (pl != player) {
    			pl.hidePlayer(player);
    		}
    	}
		
		EntityPlayer ep = ((CraftPlayer)player).getHandle();
        // Dashes are stripped, so the 36-character UUID text becomes 32 hex characters.
        String uuid = player_texture.getUniqueId().toString().replaceAll("-", "");
        Utils.getSkin(uuid, ep.getProfile());
        Location loc = player.getLocation();
        
        ep.playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] {ep}));      

        ep.playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] {ep}));
        
        new BukkitRunnable() {

            @Override
            public void run() {
            	
            	// The respawn uses the current dimension, difficulty, world type and game mode so
            	// the client stays in the same world.
            	ep.playerConnection.sendPacket(
                		new PacketPlayOutRespawn(
                				ep.dimension, 
                				ep.getWorld().getDifficulty(), 
                				ep.getWorld().getWorldData().getType(), 
                				ep.playerInteractManager.getGameMode()));
            	
            	// loc was captured before the packets, which puts the player back where he stood.
            	player.teleport(loc);
            	player.updateInventory();
            }
            
        }.runTaskLater(SkDisplay.plugin, 2);
        
    	
    	// This runs in the same call, before the two-tick task.
    	for(Player pl : Bukkit.getOnlinePlayers()) {
    		if (pl != player) {
    			pl.showPlayer(player);
    		}
    	}      
        
	}
	
}
