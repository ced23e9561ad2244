// Stand-in for the game server (CraftBukkit v1_8_R3), written for this plug-in: only what it calls.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftMob;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Cancellable;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A small in-memory server: one world, the players typed on its console, their entities, and the
 * plug-in named by the plugin.yml on the classpath. main() is its text console: one action a line
 * on standard input, and a line printed for each thing that players and the world would show.
 */
public class CraftServer {

	private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

	private final File folder;
	private final PrintStream out;
	private final World world;
	private final PluginManager pluginManager;
	private final BukkitScheduler scheduler;
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final List<CraftEntity> entities = new ArrayList<CraftEntity>();
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			print("[to console] " + message);
		}

		public boolean hasPermission(String node) {
			return true;
		}
	};
	private JavaPlugin plugin;
	private int lastEntityId;

	/** The server's working folder holds plugins/&lt;plug-in name&gt;/. */
	public CraftServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.pluginManager = new PluginManager(out);
		this.scheduler = new BukkitScheduler(out);
		Bukkit.setServer(this);
		this.world = new World("world", this);
		print("world " + world.getName() + " loaded");
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		CraftServer server = new CraftServer(new File("."), out);
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.run(line);
		}
		server.disable();
	}

	/** Loads the plug-in that the plugin.yml on the classpath names, and enables it. */
	public JavaPlugin enable() throws IOException, ReflectiveOperationException {
		Map<?, ?> description;
		// Only this one plug-in is loaded, unlike CraftBukkit, which loads each plug-in jar in the
		// plugins folder.
		try (InputStream in = CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		List<String> commandNames = new ArrayList<String>();
		for (Object command : commands == null ? Collections.emptySet() : commands.keySet()) {
			commandNames.add(command.toString());
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(folder, "plugins/" + name), commandNames);
		plugin.onEnable();
		print("enabled " + name + " " + description.get("version"));
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
		print("disabled " + plugin.getName());
	}

	public void print(String line) {
		out.println(line);
	}

	public PrintStream getOut() {
		return out;
	}

	public List<World> getWorlds() {
		// There is a single world here, where CraftBukkit lists every loaded world.
		return Collections.singletonList(world);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	/**
	 * An unknown name throws here, where Bukkit's getPlayer returns null, and the name must match
	 * exactly, with no case-insensitive or prefix match.
	 */
	public CraftPlayer getPlayer(String name) {
		CraftPlayer player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return player;
	}

	public Entity getEntity(int id) {
		for (CraftEntity entity : entities) {
			if (entity.getEntityId() == id) {
				return entity.getBukkitEntity();
			}
		}
		throw new IllegalArgumentException("no entity " + id);
	}

	public int nextEntityId() {
		return ++lastEntityId;
	}

	/** Puts a new entity of that type in the world; an item or a shooter where the type has one. */
	public Entity spawn(Location location, EntityType type, ItemStack item, ProjectileSource shooter) {
		CraftMob mob = new CraftMob(this, type, location, item, shooter);
		entities.add(mob);
		print(mob + " spawned at " + location);
		return mob.getBukkitEntity();
	}

	/** Takes a removed entity out of the world. */
	public void forget(CraftEntity entity) {
		entities.remove(entity);
	}

	public CraftPlayer join(String name, Collection<String> permissions) {
		// Every player joins at 0, 64, 0 in the one world, not at a world spawn point.
		CraftPlayer player = new CraftPlayer(this, name, new Location(world, 0, 64, 0), permissions);
		players.put(name, player);
		entities.add(player);
		print(name + " joined as entity " + player.getEntityId() + " with " + permissions);
		return player;
	}

	/** Runs one console line; words may be quoted, as in join Ana "particles.gotas de lava". */
	public void run(String line) {
		List<String> words = new ArrayList<String>();
		Matcher word = WORD.matcher(line);
		while (word.find()) {
			words.add(word.group(1) != null ? word.group(1) : word.group(2));
		}
		try {
			if (words.isEmpty()) {
				return;
			}
			String first = words.get(0);
			if (first.equals("join")) {
				join(words.get(1), words.subList(2, words.size()));
			} else if (first.equals("tick")) {
				int ticks = words.size() > 1 ? Integer.parseInt(words.get(1)) : 1;
				for (int i = 0; i < ticks; i++) {
					scheduler.tick();
				}
			} else if (first.startsWith("/")) {
				command(console, words);
			} else if (words.size() == 3 && words.get(1).equals("hits")) {
				Entity damager = getEntity(Integer.parseInt(first));
				print("damage to " + getPlayer(words.get(2)) + " by " + CraftEntity.of(damager)
						+ cancelled(pluginManager.callEvent(new EntityDamageByEntityEvent(damager))));
			} else {
				act(getPlayer(first), words.subList(1, words.size()));
			}
		} catch (RuntimeException e) {
			print("error: " + e);
		}
	}

	private void act(CraftPlayer player, List<String> words) {
		String verb = words.get(0);
		if (verb.startsWith("/")) {
			command(player, words);
		} else if (verb.equals("click")) {
			boolean own = words.get(1).equals("inv");
			Inventory inventory = own ? player.getInventory() : player.getOpenInventory();
			if (inventory == null) {
				throw new IllegalStateException(player + " has no inventory open");
			}
			int slot = Integer.parseInt(words.get(own ? 2 : 1));
			print("click on " + slot + cancelled(pluginManager.callEvent(new InventoryClickEvent(player, inventory, slot))));
		} else if (verb.equals("drop")) {
			int slot = Integer.parseInt(words.get(1));
			ItemStack stack = player.getInventory().getItem(slot);
			if (stack == null) {
				throw new IllegalStateException("slot " + slot + " is empty");
			}
			Item drop = (Item) spawn(player.getLocation(), EntityType.DROPPED_ITEM, stack, null);
			PlayerDropItemEvent event = pluginManager.callEvent(new PlayerDropItemEvent(player, drop));
			if (event.isCancelled()) {
				drop.remove();
			} else {
				player.getInventory().clear(slot);
			}
			print("drop of " + slot + cancelled(event));
		} else if (verb.equals("shoot")) {
			Location at = new Location(world, Double.parseDouble(words.get(1)), Double.parseDouble(words.get(2)),
					Double.parseDouble(words.get(3)));
			pluginManager.callEvent(new ProjectileHitEvent((Projectile) spawn(at, EntityType.ARROW, null, player)));
		} else if (verb.equals("sneak")) {
			pluginManager.callEvent(new PlayerToggleSneakEvent(player));
		} else if (verb.equals("interact")) {
			pluginManager.callEvent(new PlayerInteractAtEntityEvent(player, getEntity(Integer.parseInt(words.get(1)))));
		} else if (verb.equals("open")) {
			player.openInventory(((InventoryHolder) getEntity(Integer.parseInt(words.get(1)))).getInventory());
		} else if (verb.equals("inventory")) {
			print(player + "'s inventory " + player.getInventory());
		} else if (verb.equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent(player));
			player.quit();
			players.remove(player.getName());
			entities.remove(player);
			print(player + " left");
		} else {
			throw new IllegalArgumentException("unknown action " + verb);
		}
	}

	private void command(CommandSender sender, List<String> words) {
		String label = words.get(0).substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command /" + label);
			return;
		}
		// An exception from the executor is only printed to the console, and the sender gets none
		// of the error message CraftBukkit sends.
		try {
			command.execute(sender, label, words.subList(1, words.size()).toArray(new String[0]));
		} catch (RuntimeException e) {
			print("/" + label + " threw " + e);
		}
	}

	private static String cancelled(Cancellable event) {
		return event.isCancelled() ? " cancelled" : " not cancelled";
	}
}
