// Stand-in for the Minecraft server that hosts the plugin: not the real thing.
package standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/** A player of the stand-in server; what it gets is printed. Only an operator has permissions. */
public class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private final Set<String> tags = new HashSet<>();
	boolean op;
	Location location = new Location(0, 64, 0);
	Player killer;

	StandInPlayer(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public boolean addScoreboardTag(String tag) {
		server.out.println(name + " tag added: " + tag);
		return tags.add(tag);
	}

	@Override
	public boolean removeScoreboardTag(String tag) {
		server.out.println(name + " tag removed: " + tag);
		return tags.remove(tag);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		server.out.println(name + " teleported to " + location);
		return true;
	}

	@Override
	public Player getKiller() {
		return killer;
	}
}
