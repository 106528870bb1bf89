/*
 * Shows a sidebar to one player using only packets sent on that player's connection. The objective
 * lives in a private Scoreboard, so the server's own scoreboards never hold it. An instance is
 * used once: construct it, call create, set lines or the title, then destroy. After destroy,
 * create does nothing. The lines array mirrors what the client shows, so removeLine can name the
 * old entry.
 */
package fr.peldavex.skdisplay.nms.V_1_8_R3;

import fr.peldavex.skdisplay.interfaces.ScoreboardSign;

import net.minecraft.server.v1_8_R3.IScoreboardCriteria;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_8_R3.PlayerConnection;
import net.minecraft.server.v1_8_R3.Scoreboard;
import net.minecraft.server.v1_8_R3.ScoreboardObjective;
import net.minecraft.server.v1_8_R3.ScoreboardScore;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ScoreboardSign_1_8_R3 implements ScoreboardSign {

	private final Scoreboard scoreboard = new Scoreboard();
	private final PlayerConnection connection;
	private final ScoreboardObjective objective;
	// The content of each line, line 0 at the top; null where the line is empty.
	private final String[] lines = new String[16];
	/**
	 * True only between create and destroy. Line calls made before create are ignored.
	 */
	private boolean created;
	private boolean destroyed;

	public ScoreboardSign_1_8_R3(Player player, String title) {
		connection = ((CraftPlayer) player).getHandle().playerConnection;
		objective = scoreboard.registerObjective("sidebar", IScoreboardCriteria.b);
		objective.setDisplayName(title);
	}

	@Override
	public void create() {
		if (created || destroyed) {
			return;
		}
		// mode 0 creates the objective; display slot 1 is the sidebar
		connection.sendPacket(new PacketPlayOutScoreboardObjective(objective, 0));
		connection.sendPacket(new PacketPlayOutScoreboardDisplayObjective(1, objective));
		created = true;
	}

	@Override
	public void destroy() {
		if (created) {
			// Mode 1 removes the objective on the client, along with its scores. Nothing is sent
			// if create never ran.
			connection.sendPacket(new PacketPlayOutScoreboardObjective(objective, 1));
		}
		created = false;
		destroyed = true;
	}

	@Override
	public void setObjectiveName(String name) {
		objective.setDisplayName(name);
		if (created) {
			// Before create, the new name is only stored, and it goes out with the mode 0 packet.
			connection.sendPacket(new PacketPlayOutScoreboardObjective(objective, 2));
		}
	}

	@Override
	public void setLine(int line, String content) {
		if (!created || line < 0 || line > 15) {
			return;
		}
		removeLine(line);
		// The sidebar sorts by score, highest first, so line 0 gets the highest.
		ScoreboardScore score = new ScoreboardScore(scoreboard, objective, content);
		score.setScore(15 - line);
		connection.sendPacket(new PacketPlayOutScoreboardScore(score));
		lines[line] = content;
	}

	@Override
	public void removeLine(int line) {
		if (!created || line < 0 || line > 15 || lines[line] == null) {
			return;
		}
		connection.sendPacket(new PacketPlayOutScoreboardScore(lines[line], objective));
		lines[line] = null;
	}

}
