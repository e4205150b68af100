// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends Entity, CommandSender {
	String getDisplayName();

	boolean addScoreboardTag(String tag);

	boolean removeScoreboardTag(String tag);

	Location getLocation();

	boolean teleport(Location location);

	/** The player who killed this one, or null. */
	Player getKiller();
}
