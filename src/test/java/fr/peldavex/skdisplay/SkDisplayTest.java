/*
 * Loads the plug-in on each version and checks its version detection and that every line of the
 * example script parses. It also checks the action bar, cooldown and metadata packets the plug-in
 * sends.
 */
package fr.peldavex.skdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ch.njol.skript.Skript;

import example.Example;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class SkDisplayTest {

	/**
	 * Shared by the other tests. hoverCooldownInTicks takes indices 3 to 7 of this order, which
	 * are v1_9_R1 to v1_12_R1.
	 */
	static final List<String> VERSIONS = Arrays.asList("v1_8_R1", "v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1", "v1_12_R1");

	@Test
	public void loadsOnEveryVersionAndRegistersItsSyntax() throws Exception {
		for (String version : VERSIONS) {
			Example.start(version);
			assertEquals(version, SkDisplay.version);
			// Every line not starting with # must parse. parse throws when no pattern matches and
			// gives null when init refuses.
			for (String line : Files.readAllLines(Paths.get("stubs/example.sk"))) {
				if (!line.startsWith("#")) {
					assertNotNull(line, Skript.parse(line));
				}
			}
		}
	}

	@Test
	public void actionBarTurnsColourCodesIntoComponents() throws Exception {
		Server server = Example.start("v1_8_R3");
		Example.run("send action-bar named \"§aHi §lyou\" to player");
		assertEquals(1, server.record.size());
		String line = server.record.get(0);
		// §a colours both parts, and §l makes only the part after it bold, which leaves bold null
		// on the first part.
		assertTrue(line, line.startsWith("Alice <- ACTION_BAR [TextComponent{text=Hi , BaseComponent(color=§a, font=null, bold=null,"));
		assertTrue(line, line.contains("}, TextComponent{text=you, BaseComponent(color=§a, font=null, bold=true,"));
	}

	@Test
	public void hoverCooldownInTicks() throws Exception {
		for (String version : VERSIONS.subList(3, 8)) {
			Server server = Example.start(version);
			Example.run("add hover cooldown to 276 for 2 seconds for player");
			// 2 seconds is 2000 ms, and 2000 / 50 gives the 40 ticks sent.
			assertEquals(version, Collections.singletonList("Alice <- PacketPlayOutSetCooldown item=276 ticks=40"), server.record);
		}
	}

	@Test
	public void npcEffectMakesTheNpcInvisibleToThePlayerAlone() throws Exception {
		Server server = Example.start("v1_12_R1");
		Example.run("add effect to Guard for player");
		assertEquals(Collections.singletonList("Alice <- PacketPlayOutEntityMetadata id=100 data={0=32}"), server.record);
	}

}
