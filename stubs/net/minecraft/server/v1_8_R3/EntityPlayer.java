// Stand-in for the game server (NMS v1_8_R3), written for this plug-in: only what it calls.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public final PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection playerConnection) {
		this.playerConnection = playerConnection;
	}
}
