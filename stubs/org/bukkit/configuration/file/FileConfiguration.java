// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file's values, read by dotted paths such as "Item.displayName". */
public class FileConfiguration {

	private final Object root;

	public FileConfiguration(InputStream yaml) {
		root = new Yaml().load(yaml);
	}

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null || value instanceof Map ? null : value.toString();
	}
}
