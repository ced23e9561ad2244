/*
 * Plugin entry point: on enable it stores itself as a static singleton, wires the command
 * executors and event listeners, writes the bundled default config if none exists yet, and sets
 * every world loaded at that moment to normal difficulty.
 */
package me.bruno.funnyeffects;

import me.bruno.funnyeffects.api.gadgets.MontManager;
import me.bruno.funnyeffects.comandos.FunnyEffect;
import me.bruno.funnyeffects.comandos.FunnyGadgets;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;

		comandos();
		eventos();
		saveDefaultConfig();

		for (World w : Bukkit.getWorlds()) {
			w.setDifficulty(Difficulty.NORMAL);
		}
	}

	@Override
	public void onDisable() {

	}

	public void comandos() {
		// Each command name must be declared in plugin.yml, otherwise getCommand returns null.
		getCommand("funnyeffect").setExecutor(new FunnyEffect());
		getCommand("funnygadgets").setExecutor(new FunnyGadgets());
	}

	public void eventos() {
		PluginManager pm = Bukkit.getPluginManager();
		// These are new instances, separate from the executors created in comandos, so
		// per-instance fields differ between the command and listener roles.
		pm.registerEvents(new FunnyEffect(), this);
		pm.registerEvents(new FunnyGadgets(), this);
		pm.registerEvents(new TeleportBow(), this);
		pm.registerEvents(new MontManager(), this);
	}
}
