/*
 * Skript effect that sends one player a metadata update for an NPC's entity, setting its entity
 * flags byte to 0x20. It is compiled directly against v1_12_R1 server classes and does not check
 * the running version. It writes the flag into the NPC's own data watcher, builds an
 * entity-metadata packet from that watcher and the NPC's ID, and sends it through ReflectionUtil.
 */
package fr.peldavex.skdisplay.effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import fr.peldavex.skdisplay.types.Npc;
import fr.peldavex.skdisplay.utils.ReflectionUtil;

import javax.annotation.Nullable;

import net.minecraft.server.v1_12_R1.DataWatcher;
import net.minecraft.server.v1_12_R1.DataWatcherObject;
import net.minecraft.server.v1_12_R1.DataWatcherRegistry;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.PacketPlayOutEntityMetadata;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffEffectNpc extends Effect {

	private Expression<Npc> npc;
	private Expression<Player> player;

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		npc = (Expression<Npc>) expr[0];
		player = (Expression<Player>) expr[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event e, boolean debug) {
		return "add effect to %npc%";
	}

	@Override
	protected void execute(Event e) {

		// Assumes the Npc wraps a server-side EntityPlayer; any other entity type fails this cast.
		EntityPlayer ep = (EntityPlayer) npc.getSingle(e).getEntity();

		// This is the entity's live watcher, so the flag set below changes the NPC's own state,
		// not just this packet.
		DataWatcher watcher = ep.getDataWatcher();

		// entity flags metadata; 0x20 marks the entity as invisible
		watcher.set(new DataWatcherObject<>(0, DataWatcherRegistry.a), (byte) 0x20);
		
		try {
			ReflectionUtil.sendPacket(player.getSingle(e), new PacketPlayOutEntityMetadata(npc.getSingle(e).getID(), watcher, false));
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		}
		

	}

}
