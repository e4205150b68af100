// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/** Each @EventHandler method of listener gets the events of its parameter's type. */
	void registerEvents(Listener listener, Plugin plugin);

	Plugin getPlugin(String name);
}
