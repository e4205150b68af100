// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	/** Sends the message to every online player; gives how many got it. */
	int broadcastMessage(String message);

	Player getPlayerExact(String name);
}
