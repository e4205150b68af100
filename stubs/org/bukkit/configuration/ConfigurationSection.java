// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;

/** Values under dotted paths such as "teams.red.kills"; each dot goes one section down. */
public interface ConfigurationSection {
	ConfigurationSection getConfigurationSection(String path);

	ConfigurationSection createSection(String path);

	/** Makes the sections between; a null value removes the key. */
	void set(String path, Object value);

	boolean contains(String path);

	/** Not null for a section either. */
	String getString(String path);

	/** 0 when unset. */
	int getInt(String path);

	/** A new, changeable list, empty when unset. */
	List<String> getStringList(String path);

	/** Null for a value that is no Location. */
	Location getLocation(String path);

	/** The keys of this section; this stand-in lists the top level only. */
	Set<String> getKeys(boolean deep);

	Map<String, Object> getValues(boolean deep);
}
