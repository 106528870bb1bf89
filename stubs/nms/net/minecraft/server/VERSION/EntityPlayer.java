package net.minecraft.server.@V@;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for NMS's EntityPlayer (one template for all versions): a player entity with its profile,
 * connection, world and metadata.
 */
public class EntityPlayer {

	public final PlayerConnection playerConnection = new PlayerConnection(this);
	public final PlayerInteractManager playerInteractManager = new PlayerInteractManager();
	public int dimension;
	private final GameProfile profile;
	private final int id;
	private final World world = new World();
	private final DataWatcher dataWatcher = new DataWatcher();

	public EntityPlayer(GameProfile profile, int id) {
		this.profile = profile;
		this.id = id;
	}

	public GameProfile getProfile() {
		return profile;
	}

	public int getId() {
		return id;
	}

	public World getWorld() {
		return world;
	}

	public DataWatcher getDataWatcher() {
		return dataWatcher;
	}

	@Override
	public String toString() {
		return profile.getName() + " textures=" + profile.getProperties().get("textures");
	}

}
