// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/** A plug-in's main class, set up by the server from its plugin.yml before it is enabled. */
public abstract class JavaPlugin implements Plugin {

	private String name;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private FileConfiguration config;

	public final void init(String name, File dataFolder, Collection<String> commandNames) {
		this.name = name;
		this.dataFolder = dataFolder;
		for (String command : commandNames) {
			commands.put(command.toLowerCase(), new PluginCommand(command));
		}
	}

	public String getName() {
		return name;
	}

	/** The command declared in plugin.yml, or null for one it does not declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Writes the jar's config.yml into the data folder, unless a config.yml is there already. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** The data folder's config.yml, read once; the jar's own while there is none. */
	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			try (InputStream in = file.exists() ? new FileInputStream(file)
					: getClass().getClassLoader().getResourceAsStream("config.yml")) {
				config = new FileConfiguration(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
