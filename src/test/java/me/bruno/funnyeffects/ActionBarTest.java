/*
 * Checks that an action bar reaches either one chosen player or every online player. After each
 * send it reads back the chat packets that each player's connection holds. Those packets build up
 * over the test, so each check compares every text received so far, in order.
 */
package me.bruno.funnyeffects;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.bruno.funnyeffects.api.ActionBar;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.junit.Test;

public class ActionBarTest extends Servidor {

	@Test
	public void actionBarReachesOnePlayerOrEveryPlayer() {
		jogar("join Ana", "join Bia");
		ActionBar.sendActionbar(jogador("Ana"), "Olá");
		assertEquals(Collections.singletonList("Olá"), barras("Ana"));
		assertEquals(Collections.emptyList(), barras("Bia"));
		ActionBar.broadcastActionbar("Todos");
		assertEquals(Arrays.asList("Olá", "Todos"), barras("Ana"));
		assertEquals(Collections.singletonList("Todos"), barras("Bia"));
	}

	/** The texts of the chat packets the player's connection received, each at the action bar. */
	private List<String> barras(String nome) {
		List<String> textos = new ArrayList<String>();
		// Each received packet is cast to a chat packet, so a packet of any other type throws here
		// and fails the test.
		for (Packet pacote : jogador(nome).getHandle().playerConnection.packets) {
			PacketPlayOutChat chat = (PacketPlayOutChat) pacote;
			// Every packet must carry position 2, the action bar, rather than a chat line.
			assertEquals(2, chat.position);
			textos.add(chat.component.getText());
		}
		return textos;
	}
}
