// Stand-in for the game server (NMS v1_8_R3), written for this plug-in: only what it calls.
package net.minecraft.server.v1_8_R3;

/** The particles that the plug-in draws. */
public enum EnumParticle {
	CRIT, CRIT_MAGIC, DRIP_LAVA, DRIP_WATER, ENCHANTMENT_TABLE, FIREWORKS_SPARK, FLAME, HEART, NOTE, PORTAL,
	SMOKE_NORMAL, SPELL_WITCH, VILLAGER_ANGRY, VILLAGER_HAPPY
}
