/*
 * Shows one player a client-side cooldown overlay on an item type by sending a 1.11 set-cooldown
 * packet.
 */
package fr.peldavex.skdisplay.nms.V_1_11_R1;

import fr.peldavex.skdisplay.interfaces.AddHoverCooldown;

import net.minecraft.server.v1_11_R1.Item;
import net.minecraft.server.v1_11_R1.PacketPlayOutSetCooldown;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class EffAddHoverCooldown_1_11_R1 implements AddHoverCooldown {
	
	@Override
	public void EffAddHoverCooldown(Player player, Integer cooldown, ItemStack item) {
			
			// The Bukkit item is mapped to its NMS Item by numeric type id. Only a packet is sent,
			// and no server state changes here.
			Item nmsItem = Item.getById(item.getTypeId());
			
	        PacketPlayOutSetCooldown packetPlayOutSetCooldown = new PacketPlayOutSetCooldown(	    
	            nmsItem,
	            cooldown);

	    ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packetPlayOutSetCooldown);
	   
	}
	
}
