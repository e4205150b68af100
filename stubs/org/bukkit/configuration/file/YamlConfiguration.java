// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration read from and written to YAML by SnakeYAML. A Location is kept as a map with "==". */
public class YamlConfiguration extends FileConfiguration {
	private static final String TYPE = "==";

	/** Empty for a missing or empty file. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Object data = new Yaml().load(reader);
				if (data instanceof Map) {
					fill(config, (Map<?, ?>) data);
				}
			} catch (IOException e) {
				// A read failure is printed to standard output here, while Bukkit logs it through
				// its server logger.
				System.out.println("Cannot load " + file + ": " + e.getMessage());
			}
		}
		return config;
	}

	private static void fill(ConfigurationSection section, Map<?, ?> data) {
		for (Map.Entry<?, ?> entry : data.entrySet()) {
			String key = String.valueOf(entry.getKey());
			if (!(entry.getValue() instanceof Map)) {
				section.set(key, entry.getValue());
			} else if (((Map<?, ?>) entry.getValue()).containsKey(TYPE)) {
				Map<?, ?> place = (Map<?, ?>) entry.getValue();
				section.set(key, new Location(coordinate(place, "x"), coordinate(place, "y"), coordinate(place, "z")));
			} else {
				fill(section.createSection(key), (Map<?, ?>) entry.getValue());
			}
		}
	}

	private static double coordinate(Map<?, ?> place, String axis) {
		return ((Number) place.get(axis)).doubleValue();
	}

	private static Map<String, Object> plain(ConfigurationSection section) {
		Map<String, Object> data = new LinkedHashMap<>();
		for (Map.Entry<String, Object> entry : section.getValues(false).entrySet()) {
			Object value = entry.getValue();
			if (value instanceof ConfigurationSection) {
				value = plain((ConfigurationSection) value);
			} else if (value instanceof Location) {
				Location place = (Location) value;
				Map<String, Object> map = new LinkedHashMap<>();
				// Only x, y and z are written and read back, without the world, yaw and pitch that
				// Bukkit's own Location serialization keeps.
				map.put(TYPE, Location.class.getName());
				map.put("x", place.getX());
				map.put("y", place.getY());
				map.put("z", place.getZ());
				value = map;
			}
			data.put(entry.getKey(), value);
		}
		return data;
	}

	@Override
	public void save(File file) throws IOException {
		if (file.getParentFile() != null) {
			Files.createDirectories(file.getParentFile().toPath());
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(plain(this), writer);
		}
	}
}
