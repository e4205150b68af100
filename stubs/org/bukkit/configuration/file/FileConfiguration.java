// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	/** Writes the whole configuration to file, making missing parent folders. */
	public abstract void save(File file) throws IOException;
}
