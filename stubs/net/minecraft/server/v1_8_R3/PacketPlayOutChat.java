// Stand-in for the game server (NMS v1_8_R3), written for this plug-in: only what it calls.
package net.minecraft.server.v1_8_R3;

/** A chat message; position 2 shows it as the action bar above the hotbar. */
public class PacketPlayOutChat implements Packet {

	public final IChatBaseComponent component;
	public final byte position;

	public PacketPlayOutChat(IChatBaseComponent component, byte position) {
		this.component = component;
		this.position = position;
	}

	@Override
	public String toString() {
		return (position == 2 ? "action bar: " : "chat: ") + component.getText();
	}
}
