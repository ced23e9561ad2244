// Stand-in for the game server (CraftBukkit v1_8_R3), written for this plug-in: only what it calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.lang.reflect.Proxy;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/** The state of an entity in the world; each change the plug-in makes is printed. */
public abstract class CraftEntity {

	protected final CraftServer server;
	private final int id;
	private final EntityType type;
	private Location location;
	private String customName;
	private boolean customNameVisible;
	private Entity passenger;
	private boolean dead;

	protected CraftEntity(CraftServer server, EntityType type, Location location) {
		this.server = server;
		this.id = server.nextEntityId();
		this.type = type;
		this.location = location;
	}

	/** The entity as the plug-in sees it. */
	public abstract Entity getBukkitEntity();

	public static CraftEntity of(Entity entity) {
		return entity instanceof CraftEntity ? (CraftEntity) entity : (CraftEntity) Proxy.getInvocationHandler(entity);
	}

	public int getEntityId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * This always returns true, even for a dead entity or one with a rider, where CraftBukkit's
	 * teleport returns false.
	 */
	public boolean teleport(Location to) {
		location = to;
		server.print(this + " teleported to " + to);
		return true;
	}

	public boolean isDead() {
		return dead;
	}

	public void remove() {
		if (!dead) {
			dead = true;
			server.forget(this);
			server.print(this + " removed");
		}
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
		server.print(this + " custom name " + name);
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
		server.print(this + " name shown " + visible);
	}

	public Entity getPassenger() {
		return passenger;
	}

	public boolean setPassenger(Entity rider) {
		passenger = rider;
		server.print(this + " rider " + (rider == null ? "none" : of(rider)));
		return true;
	}

	@Override
	public String toString() {
		return "entity " + id + " " + type;
	}
}
