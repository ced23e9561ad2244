// Stand-in for the game server (CraftBukkit v1_8_R3), written for this plug-in: only what it calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.HorseInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.projectiles.ProjectileSource;

/**
 * Any entity other than a player: the plug-in sees it through the interface of its type (a
 * Creeper, a Horse, an Arrow...), whose calls land on the methods of this class.
 */
public class CraftMob extends CraftEntity implements InvocationHandler {

	private final Entity entity;
	private final HorseInventory inventory;
	private final ItemStack itemStack;
	private final ProjectileSource shooter;
	private boolean saddle;
	private boolean adult;
	private AnimalTamer owner;

	public CraftMob(CraftServer server, EntityType type, Location location, ItemStack itemStack,
			ProjectileSource shooter) {
		super(server, type, location);
		this.entity = (Entity) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { type.getEntityClass() }, this);
		this.inventory = type == EntityType.HORSE ? new HorseInventory(entity) : null;
		this.itemStack = itemStack;
		this.shooter = shooter;
	}

	@Override
	public Entity getBukkitEntity() {
		return entity;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (method.getName().equals("equals")) {
			return proxy == args[0];
		}
		// A call whose name and parameter types match no public method of this class fails with
		// NoSuchMethodException instead of acting as the entity would.
		try {
			return CraftMob.class.getMethod(method.getName(), method.getParameterTypes()).invoke(this, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	public void setAdult() {
		adult = true;
		server.print(this + " adult");
	}

	public boolean isAdult() {
		return adult;
	}

	public void setSaddle(boolean saddled) {
		saddle = saddled;
		server.print(this + " saddle " + saddled);
	}

	public boolean hasSaddle() {
		return saddle;
	}

	/**
	 * A null tamer throws here when its name is printed, while CraftBukkit's setOwner takes null
	 * to clear the owner and untame the animal.
	 */
	public void setOwner(AnimalTamer tamer) {
		owner = tamer;
		server.print(this + " owner " + tamer.getName());
	}

	public AnimalTamer getOwner() {
		return owner;
	}

	public HorseInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public ProjectileSource getShooter() {
		return shooter;
	}
}
