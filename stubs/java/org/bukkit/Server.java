package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit server, not the real one: the players online, a scheduler that the host
 * advances tick by tick, and one record of all that the clients receive. Each version's stand-in
 * CraftServer makes that version's players.
 */
public abstract class Server {

	public final List<String> record = new ArrayList<>();
	protected final List<Player> players = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long ticks;

	/** Brings a player of this version online. */
	public abstract Player join(String name);

	/** Makes a player entity of this version, as the code that creates NPCs would. */
	public abstract Object spawn(String name, int id);

	public Collection<Player> getOnlinePlayers() {
		return players;
	}

	public Player getPlayer(UUID id) {
		for (Player p : players) {
			if (p.getUniqueId().equals(id)) {
				return p;
			}
		}
		return null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		return new OfflinePlayer(name);
	}

	/**
	 * A task already pending is moved to the new tick here, whereas Bukkit would schedule it a
	 * second time.
	 */
	public void runTaskLater(Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}

	/** Advances one tick and runs the tasks due; false once no task is left. */
	public boolean tick() {
		ticks++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= ticks) {
				tasks.remove(task);
				task.run();
			}
		}
		return !tasks.isEmpty();
	}

	/** A player's client receives something: printed as one line and kept in the record. */
	public void receive(String player, Object what) {
		String line = player + " <- " + what;
		System.out.println(line);
		record.add(line);
	}

}
