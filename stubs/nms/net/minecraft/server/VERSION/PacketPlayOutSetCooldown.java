package net.minecraft.server.@V@;

/**
 * Stand-in for NMS's item cooldown packet.
 */
public class PacketPlayOutSetCooldown extends Packet {

	public final Item item;
	public final int ticks;

	public PacketPlayOutSetCooldown(Item item, int ticks) {
		this.item = item;
		this.ticks = ticks;
	}

}
