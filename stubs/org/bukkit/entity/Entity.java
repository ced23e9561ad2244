// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void remove();

	String getCustomName();

	void setCustomName(String name);

	void setCustomNameVisible(boolean visible);

	boolean setPassenger(Entity passenger);
}
