/*
 * Sets and resets Alice's skin through script lines, against a local session server that answers
 * two accounts' profiles. Each time it checks the whole packet sequence. At once, Bob hides Alice,
 * her client gets her info removed and re-added with the new textures, and Bob shows her again.
 * Only on the second tick does delayed work respawn, teleport and update her.
 */
package fr.peldavex.skdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import example.Example;
import example.SessionServer;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SkinTest {

	static final List<String> TWO_TICKS_LATER = Arrays.asList(
			"Alice <- PacketPlayOutRespawn dimension=0 difficulty=NORMAL worldType=DEFAULT gameMode=SURVIVAL",
			"Alice <- teleport x=0.0 y=64.0 z=0.0", "Alice <- inventory update");

	static HttpServer sessions;

	@BeforeClass
	public static void startSessionServer() throws Exception {
		// The first account has textures and a signature, but Alice's account has textures only,
		// which is why a reset shows signature=null.
		sessions = SessionServer.start(Arrays.asList("Notch tex-Notch sig-Notch", "Alice tex-Alice"));
	}

	@AfterClass
	public static void stopSessionServer() {
		sessions.stop(0);
	}

	/** Runs the line and checks the packets, with the textures of Alice's profile, at once and two ticks later. */
	static void runWithPackets(Server server, String line, String textures) throws Exception {
		server.record.clear();
		Example.run(line);
		String info = " players=[Alice textures=" + textures + "]";
		assertEquals(Arrays.asList("Bob <- hide Alice", "Alice <- PacketPlayOutPlayerInfo action=REMOVE_PLAYER" + info,
				"Alice <- PacketPlayOutPlayerInfo action=ADD_PLAYER" + info, "Bob <- show Alice"), server.record);
		// The first tick leaves work pending and sends nothing; the second tick runs it and leaves
		// no task.
		assertTrue(server.tick());
		assertEquals(4, server.record.size());
		assertFalse(server.tick());
		assertEquals(TWO_TICKS_LATER, server.record.subList(4, server.record.size()));
	}

	@Test
	public void setSkinOnEveryVersion() throws Exception {
		for (String version : SkDisplayTest.VERSIONS) {
			Server server = Example.start(version);
			runWithPackets(server, "set player's skin texture to Notch", "[tex-Notch signature=sig-Notch]");
		}
	}

	@Test
	public void unknownAccountLeavesNoTextures() throws Exception {
		Server server = Example.start("v1_9_R2");
		Example.run("set player's skin texture to Notch");
		Example.run("set player's skin texture to Nobody");
		// Index 6 is the second set's ADD_PLAYER: it follows the 4 packets from the first set plus
		// the second set's hide and REMOVE_PLAYER. An unknown account clears the textures rather
		// than keeping the old ones.
		assertEquals("Alice <- PacketPlayOutPlayerInfo action=ADD_PLAYER players=[Alice textures=[]]", server.record.get(6));
	}

	@Test
	public void playerWhoIsNotOnlineIsLeftAlone() throws Exception {
		Server server = Example.start("v1_12_R1");
		Example.run("set Carol's skin texture to Notch");
		Example.run("reset Carol's skin texture");
		// Carol is not online, so neither line sends anything.
		assertTrue(server.record.isEmpty());
	}

	@Test
	public void resetGivesBackTheOwnSkinOnEveryVersion() throws Exception {
		for (String version : SkDisplayTest.VERSIONS) {
			Server server = Example.start(version);
			Example.run("set player's skin texture to Notch");
			// Running the first set's delayed work to the end keeps it out of runWithPackets' tick
			// checks.
			while (server.tick()) {
			}
			runWithPackets(server, "reset player's skin texture", "[tex-Alice signature=null]");
		}
	}

}
