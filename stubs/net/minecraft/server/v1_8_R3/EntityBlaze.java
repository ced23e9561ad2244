// Stand-in for the game server (NMS v1_8_R3), written for this plug-in: only what it calls.
package net.minecraft.server.v1_8_R3;

public class EntityBlaze {

	public double locX, locY, locZ;

	public void move(double x, double y, double z) {
		locX += x;
		locY += y;
		locZ += z;
	}
}
