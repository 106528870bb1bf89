/*
 * Runs the scoreboard effects as Alice and checks, in order, what each client receives on each
 * version's recorded server. Most tests start from created(), which leaves a sidebar titled Top on
 * Alice's board and an empty record. Each expectation therefore lists only the packets of the
 * lines that follow.
 */
package fr.peldavex.skdisplay;

import static org.junit.Assert.assertEquals;

import example.Example;

import fr.peldavex.skdisplay.interfaces.ScoreboardSign;
import fr.peldavex.skdisplay.nms.V_1_8_R1.ScoreboardSign_1_8_R1;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.junit.Test;

public class ScoreboardTest {

	/**
	 * Creating sends mode 0; the tests below show mode 1 on destroy and mode 2 on a new title.
	 */
	static final String CREATED = "Alice <- PacketPlayOutScoreboardObjective name=sidebar displayName=Top mode=0";

	static Server created(String version) throws Exception {
		Server server = Example.start(version);
		Example.run("create scoreboard named \"Top\" for player");
		server.record.clear();
		return server;
	}

	@Test
	public void createShowsTheTitleInTheSidebarOnEveryVersion() throws Exception {
		for (String version : SkDisplayTest.VERSIONS) {
			Server server = Example.start(version);
			Example.run("create scoreboard named \"Top\" for player");
			// The version is the assertion message, so a failure names the release. The objective
			// must come before its display in slot 1.
			assertEquals(version, Arrays.asList(CREATED, "Alice <- PacketPlayOutScoreboardDisplayObjective slot=1 name=sidebar"), server.record);
		}
	}

	@Test
	public void setLineReplacesTheLineAndLeavesPlayersWithoutBoardAlone() throws Exception {
		Server server = created("v1_8_R2");
		Example.run("set scoreboard line 0 to \"A\" for player");
		Example.run("set scoreboard line 0 to \"B\" for player");
		Example.run("set scoreboard line 0 to \"C\" for Bob");
		assertEquals(Arrays.asList("Alice <- PacketPlayOutScoreboardScore action=CHANGE entry=A objective=sidebar score=15",
				"Alice <- PacketPlayOutScoreboardScore action=REMOVE entry=A objective=sidebar score=0",
				"Alice <- PacketPlayOutScoreboardScore action=CHANGE entry=B objective=sidebar score=15"), server.record);
	}

	@Test
	public void deleteLineRemovesItOnceAndEmptyLinesNever() throws Exception {
		Server server = created("v1_9_R1");
		Example.run("set scoreboard line 2 to \"A\" for player");
		server.record.clear();
		Example.run("delete scoreboard line 2 for player");
		Example.run("delete scoreboard line 2 for player");
		Example.run("delete scoreboard line 3 for player");
		assertEquals(Collections.singletonList("Alice <- PacketPlayOutScoreboardScore action=REMOVE entry=A objective=sidebar score=0"), server.record);
	}

	@Test
	public void editTitleChangesIt() throws Exception {
		Server server = created("v1_10_R1");
		Example.run("edit scoreboard title to \"New\" for player");
		assertEquals(Collections.singletonList("Alice <- PacketPlayOutScoreboardObjective name=sidebar displayName=New mode=2"), server.record);
	}

	@Test
	public void destroyRemovesTheBoardAndLaterLinesAreIgnored() throws Exception {
		Server server = created("v1_11_R1");
		Example.run("destroy scoreboard of player");
		Example.run("set scoreboard line 0 to \"A\" for player");
		// After destroy's mode 1 packet, setting a line sends nothing.
		assertEquals(Collections.singletonList("Alice <- PacketPlayOutScoreboardObjective name=sidebar displayName=Top mode=1"), server.record);
	}

	@Test
	public void linesOutOfRangeBeforeCreateOrAfterDestroyAreIgnoredAndLineZeroIsOnTop() throws Exception {
		Server server = created("v1_12_R1");
		Example.run("set scoreboard line 16 to \"A\" for player");
		Example.run("set scoreboard line -1 to \"A\" for player");
		Example.run("set scoreboard line 15 to \"Bottom\" for player");
		Example.run("set scoreboard line 0 to \"Top\" for player");
		assertEquals(Arrays.asList("Alice <- PacketPlayOutScoreboardScore action=CHANGE entry=Bottom objective=sidebar score=0",
				"Alice <- PacketPlayOutScoreboardScore action=CHANGE entry=Top objective=sidebar score=15"), server.record);

		server = Example.start("v1_8_R1");
		// This board is built directly and never created, so it sends nothing for setLine or
		// destroy. Calling create after destroy sends nothing either.
		ScoreboardSign sign = new ScoreboardSign_1_8_R1(new OfflinePlayer("Alice").getUniqueId(), "Top", ScoreboardSign_1_8_R1.ScoreboardSlot.SIDEBAR);
		sign.setLine(0, "A");
		sign.destroy();
		sign.create();
		assertEquals(Collections.emptyList(), server.record);
	}

}
