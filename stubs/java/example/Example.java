package example;

import ch.njol.skript.Skript;

import com.sun.net.httpserver.HttpServer;

import fr.peldavex.skdisplay.types.Npc;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The example, a stand-in host that does the server's part and no more: one version's stand-in server
 * with Alice and Bob online and one NPC, Guard; the plug-in loaded as a server loads it; each line of a
 * script run as its registered effect with Alice as the event's player; then the scheduler advanced
 * until no task is left. What each client receives is printed as it comes.
 * Usage: Example version script [accounts], the accounts for the stand-in session server.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		HttpServer sessions = args.length > 2 ? SessionServer.start(Files.readAllLines(Paths.get(args[2]))) : null;
		Server server = start(args[0]);
		for (String line : Files.readAllLines(Paths.get(args[1]))) {
			try {
				if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
					run(line);
				}
			} catch (Exception e) {
				// as a server logs an effect that fails, and goes on
				System.out.println("! " + e);
			}
		}
		while (server.tick()) {
		}
		if (sessions != null) {
			sessions.stop(0);
		}
	}

	/** Starts the version's stand-in server with its players and NPC, and loads the plug-in on it. */
	public static Server start(String version) throws Exception {
		Server server = (Server) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").newInstance();
		Bukkit.setServer(server);
		server.join("Alice");
		server.join("Bob");
		Skript.named.put("Guard", new Npc(server.spawn("Guard", 100), 100));
		// Only onEnable is called, with no onLoad before it, unlike a Bukkit server, which calls
		// onLoad first.
		try (Scanner yml = new Scanner(Example.class.getResourceAsStream("/plugin.yml"), "UTF-8")) {
			Matcher main = Pattern.compile("(?m)^main:\\s*(\\S+)").matcher(yml.useDelimiter("\\A").next());
			main.find();
			((JavaPlugin) Class.forName(main.group(1)).newInstance()).onEnable();
		}
		return server;
	}

	/** Runs one script line as its registered effect, with Alice as the event's player. */
	public static void run(String line) throws Exception {
		System.out.println("> " + line.trim());
		Skript.parse(line).run(new PlayerEvent(Bukkit.getPlayer(new OfflinePlayer("Alice").getUniqueId())));
	}

}
