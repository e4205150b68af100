// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);

	String getName();
}
