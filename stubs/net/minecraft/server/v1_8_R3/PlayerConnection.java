// Stand-in for the game server (NMS v1_8_R3), written for this plug-in: only what it calls.
package net.minecraft.server.v1_8_R3;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** A player's connection: keeps each packet it is sent and prints it. */
public class PlayerConnection {

	private final String name;
	private final PrintStream out;
	public final List<Packet> packets = new ArrayList<Packet>();

	public PlayerConnection(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public void sendPacket(Packet packet) {
		packets.add(packet);
		out.println(name + " receives " + packet);
	}
}
