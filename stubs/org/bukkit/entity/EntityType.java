// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.entity;

/** Each type names the interface that its entities implement. */
public enum EntityType {
	PLAYER(Player.class), ARROW(Arrow.class), DROPPED_ITEM(Item.class), CREEPER(Creeper.class),
	SKELETON(Skeleton.class), SPIDER(Spider.class), ZOMBIE(Zombie.class), SLIME(Slime.class), GHAST(Ghast.class),
	PIG_ZOMBIE(PigZombie.class), ENDERMAN(Enderman.class), CAVE_SPIDER(CaveSpider.class),
	SILVERFISH(Silverfish.class), MAGMA_CUBE(MagmaCube.class), BAT(Bat.class), WITCH(Witch.class),
	ENDERMITE(Endermite.class), GUARDIAN(Guardian.class), PIG(Pig.class), SHEEP(Sheep.class), COW(Cow.class),
	CHICKEN(Chicken.class), WOLF(Wolf.class), MUSHROOM_COW(MushroomCow.class), OCELOT(Ocelot.class),
	HORSE(Horse.class), RABBIT(Rabbit.class), VILLAGER(Villager.class), GIANT(Giant.class), BLAZE(Blaze.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}
}
