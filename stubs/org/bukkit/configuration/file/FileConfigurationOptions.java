// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.configuration.file;

/** The stand-in has no defaults, so copying them changes nothing. */
public class FileConfigurationOptions {
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
