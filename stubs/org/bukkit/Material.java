// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit;

/** The materials the plug-in names, with their item ids. */
public enum Material {
	AIR(0), DEAD_BUSH(32), RED_ROSE(38), JUKEBOX(84), BARRIER(166), FLINT_AND_STEEL(259), BOW(261), ARROW(262),
	STICK(280), SULPHUR(289), LEATHER_CHESTPLATE(299), WATER_BUCKET(326), LAVA_BUCKET(327), SADDLE(329),
	PAPER(339), INK_SACK(351), MELON_SEEDS(362), BLAZE_ROD(369), FERMENTED_SPIDER_EYE(376), BLAZE_POWDER(377),
	EYE_OF_ENDER(381), MONSTER_EGG(383), EMERALD(388), CARROT_STICK(398), FIREWORK(401), BANNER(425);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with that item id, or null. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
