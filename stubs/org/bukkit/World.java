// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {

	private final String name;
	private final CraftServer server;
	private Difficulty difficulty = Difficulty.EASY;

	public World(String name, CraftServer server) {
		this.name = name;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
		server.print("world " + name + " difficulty " + difficulty);
	}

	/** Spawns an entity of that type, which implements the type's interface. */
	public LivingEntity spawnCreature(Location location, EntityType type) {
		return (LivingEntity) server.spawn(location, type, null, null);
	}
}
