package org.bukkit.craftbukkit.@V@;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.@V@.EntityPlayer;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.craftbukkit.@V@.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Stand-in for CraftBukkit's server of this version (one template for all versions): it makes this
 * version's players and player entities.
 */
public class CraftServer extends Server {

	@Override
	public Player join(String name) {
		Player player = new CraftPlayer(spawn(name, players.size() + 1));
		players.add(player);
		return player;
	}

	@Override
	public EntityPlayer spawn(String name, int id) {
		return new EntityPlayer(new GameProfile(new OfflinePlayer(name).getUniqueId(), name), id);
	}

}
