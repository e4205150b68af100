// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	File getDataFolder();
}
