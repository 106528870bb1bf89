/*
 * Sends a cooldown packet to one player through the v1_9_R2 server internals, so that player's
 * client draws the cooldown overlay on the given item's type. Only the packet is sent; no server
 * state changes.
 */
package fr.peldavex.skdisplay.nms.V_1_9_R2;

import fr.peldavex.skdisplay.interfaces.AddHoverCooldown;

import net.minecraft.server.v1_9_R2.Item;
import net.minecraft.server.v1_9_R2.PacketPlayOutSetCooldown;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class EffAddHoverCooldown_1_9_R2 implements AddHoverCooldown {
	/**
	 * Shows the cooldown overlay on the given item type for the player.
	 */
	@Override
	public void EffAddHoverCooldown(Player p, Integer t, ItemStack i) {
		// The item is looked up by numeric type id alone, so the stack's amount and meta play no
		// part.
		Item nmsItem = Item.getById(i.getTypeId());
        // t is unboxed here, so a null t throws NullPointerException; its value is the cooldown
        // length the packet carries.
        PacketPlayOutSetCooldown itemPacket = new PacketPlayOutSetCooldown(nmsItem, t);
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(itemPacket);
	}
}
