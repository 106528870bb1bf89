package org.bukkit.craftbukkit.@V@.entity;

import net.minecraft.server.@V@.EntityPlayer;

import org.bukkit.entity.Player;

/**
 * Stand-in for CraftBukkit's player of this version: a Bukkit player around its NMS entity.
 */
public class CraftPlayer extends Player {

	private final EntityPlayer handle;

	public CraftPlayer(EntityPlayer handle) {
		super(handle.getProfile().getName());
		this.handle = handle;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

}
