// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/** Set by the host when it starts. */
	public static void setServer(Server newServer) {
		server = newServer;
	}

	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}
}
