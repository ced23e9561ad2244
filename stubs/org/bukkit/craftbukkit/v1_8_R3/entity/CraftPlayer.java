// Stand-in for the game server (CraftBukkit v1_8_R3), written for this plug-in: only what it calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** A player played on the console: a name, permission nodes, an inventory and an open inventory. */
public class CraftPlayer extends CraftEntity implements Player {

	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final EntityPlayer handle;
	private Inventory open;
	private boolean online = true;

	public CraftPlayer(CraftServer server, String name, Location location, Collection<String> permissions) {
		super(server, EntityType.PLAYER, location);
		this.name = name;
		for (String node : permissions) {
			this.permissions.add(node.toLowerCase());
		}
		this.handle = new EntityPlayer(new PlayerConnection(name, server.getOut()));
	}

	@Override
	public Entity getBukkitEntity() {
		return this;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.print("[to " + name + "] " + message);
	}

	/**
	 * Only the nodes given at join count, in any letter case, and unlike CraftBukkit no op status
	 * or permission default grants a node.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node.toLowerCase());
	}

	public boolean isOnline() {
		return online;
	}

	public void quit() {
		online = false;
		open = null;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory the player has open, or null. */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		if (server.getPluginManager().callEvent(new InventoryOpenEvent(this, inventory)).isCancelled()) {
			server.print(name + " open cancelled: \"" + inventory.getTitle() + "\"");
			return;
		}
		open = inventory;
		server.print(name + " opens " + inventory);
	}

	/**
	 * No InventoryCloseEvent is fired here, unlike CraftBukkit.
	 */
	public void closeInventory() {
		if (open != null) {
			server.print(name + " closes \"" + open.getTitle() + "\"");
			open = null;
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
