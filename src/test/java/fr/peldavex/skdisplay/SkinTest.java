package fr.peldavex.skdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.sun.net.httpserver.HttpServer;

import example.Example;
import example.SessionServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SkinTest {

	static final List<String> PACKETS = Arrays.asList("Bob <- hide Alice",
			"Alice <- PacketPlayOutPlayerInfo action=REMOVE_PLAYER players=[Alice]",
			"Alice <- PacketPlayOutPlayerInfo action=ADD_PLAYER players=[Alice]", "Bob <- show Alice");
	static final List<String> TWO_TICKS_LATER = Arrays.asList(
			"Alice <- PacketPlayOutRespawn dimension=0 difficulty=NORMAL worldType=DEFAULT gameMode=SURVIVAL",
			"Alice <- teleport x=0.0 y=64.0 z=0.0", "Alice <- inventory update");

	static HttpServer sessions;

	@BeforeClass
	public static void startSessionServer() throws Exception {
		sessions = SessionServer.start(Arrays.asList("Notch tex-Notch sig-Notch", "Alice tex-Alice"));
	}

	@AfterClass
	public static void stopSessionServer() {
		sessions.stop(0);
	}

	/** Alice's textures value and signature, read from her profile; empty for none. */
	static List<String> textures() throws Exception {
		Player alice = Bukkit.getPlayer(new OfflinePlayer("Alice").getUniqueId());
		Object handle = alice.getClass().getMethod("getHandle").invoke(alice);
		List<String> textures = new ArrayList<>();
		for (Property p : ((GameProfile) handle.getClass().getMethod("getProfile").invoke(handle)).getProperties().get("textures")) {
			textures.add(p.getValue() + " " + p.getSignature());
		}
		return textures;
	}

	/** Runs the line and checks the packets, at once and two ticks later. */
	static void runWithPackets(Server server, String line) throws Exception {
		server.record.clear();
		Example.run(line);
		assertEquals(PACKETS, server.record);
		assertTrue(server.tick());
		assertEquals(PACKETS.size(), server.record.size());
		assertFalse(server.tick());
		assertEquals(TWO_TICKS_LATER, server.record.subList(PACKETS.size(), server.record.size()));
	}

	@Test
	public void setSkinOnEveryVersion() throws Exception {
		for (String version : SkDisplayTest.VERSIONS) {
			Server server = Example.start(version);
			runWithPackets(server, "set player's skin texture to Notch");
			assertEquals(version, Arrays.asList("tex-Notch sig-Notch"), textures());
		}
	}

	@Test
	public void unknownAccountLeavesNoTextures() throws Exception {
		Example.start("v1_9_R2");
		Example.run("set player's skin texture to Notch");
		Example.run("set player's skin texture to Nobody");
		assertEquals(Arrays.asList(), textures());
	}

	@Test
	public void resetGivesBackTheOwnSkinOnEveryVersion() throws Exception {
		for (String version : SkDisplayTest.VERSIONS) {
			Server server = Example.start(version);
			Example.run("set player's skin texture to Notch");
			while (server.tick()) {
			}
			runWithPackets(server, "reset player's skin texture");
			assertEquals(version, Arrays.asList("tex-Alice null"), textures());
		}
	}

}
