/*
 * Shows text in a player's action bar, the line above the hotbar, by sending a raw chat packet
 * through the server internals; the broadcast variant repeats this for every online player.
 */
package me.bruno.funnyeffects.api;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar {

	public static void sendActionbar(Player jogador, String mensagem) {
		// The player must be a CraftBukkit player, or this cast throws.
		CraftPlayer craftp = (CraftPlayer) jogador;
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + mensagem + "\"}");
		// Position byte 2 puts the text in the action bar instead of the chat box.
		PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
		craftp.getHandle().playerConnection.sendPacket(bar);
	}

	public static void broadcastActionbar(String mensagem) {
		for (Player jogador : Bukkit.getOnlinePlayers()) {
			sendActionbar(jogador, mensagem);
		}
	}
}
