// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit;

/** The materials the plug-in names. */
public enum Material {
	AIR, DEAD_BUSH, RED_ROSE, JUKEBOX, BARRIER, FLINT_AND_STEEL, BOW, ARROW,
	STICK, SULPHUR, LEATHER_CHESTPLATE, WATER_BUCKET, LAVA_BUCKET, SADDLE,
	PAPER, INK_SACK, MELON_SEEDS, BLAZE_ROD, FERMENTED_SPIDER_EYE, BLAZE_POWDER,
	EYE_OF_ENDER, MONSTER_EGG, EMERALD, CARROT_STICK, FIREWORK, BANNER;
}
