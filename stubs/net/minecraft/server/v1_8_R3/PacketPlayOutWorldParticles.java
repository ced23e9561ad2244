// Stand-in for the game server (NMS v1_8_R3), written for this plug-in: only what it calls.
package net.minecraft.server.v1_8_R3;

import java.util.Locale;

/** Shows a particle at a position. */
public class PacketPlayOutWorldParticles implements Packet {

	public final EnumParticle particle;
	public final float x, y, z;

	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z,
			float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
		this.particle = particle;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "particle %s at %.2f %.2f %.2f", particle, x, y, z);
	}
}
