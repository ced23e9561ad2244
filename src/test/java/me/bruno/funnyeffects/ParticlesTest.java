/*
 * Plays the particle menu for fourteen particles. It checks which ones a player holds and the
 * shapes menu each opens. It also checks each shape drawn as particle packets sent to every online
 * player, the choice shown in slot 50, and the drawing stopping on removal or when the chooser
 * quits. The particulas helper reads packets from a player's connection and then clears them, so
 * each read sees only what arrived since the previous one.
 */
package me.bruno.funnyeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.bruno.funnyeffects.api.Criar;
import me.bruno.funnyeffects.api.ParticleAPI;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class ParticlesTest extends Servidor {

	/** Slot in the particle menu, permission key, particle drawn, and the name shown once chosen. */
	private static final String[][] PARTICULAS = { { "10", "corações", "HEART", "Corações" },
			{ "11", "chamas", "FLAME", "Chamas" }, { "12", "criticos", "CRIT", "Crítical" },
			{ "13", "criticos mágicos", "CRIT_MAGIC", "Críticos mágicos" },
			{ "14", "foguetes", "FIREWORKS_SPARK", "Foguetes" }, { "15", "fumaça", "SMOKE_NORMAL", "Fumaça" },
			{ "16", "magia da bruxa", "SPELL_WITCH", "Magia da Bruxa" },
			{ "19", "gotas de água", "DRIP_WATER", "Gotas d'água" },
			{ "20", "gotas de lava", "DRIP_LAVA", "Gotas de Lava" },
			{ "21", "aldeão zangado", "VILLAGER_ANGRY", "Aldeão Zangado" },
			{ "22", "aldeão feliz", "VILLAGER_HAPPY", "Aldeão Feliz" }, { "23", "música", "NOTE", "Música" },
			{ "24", "portal", "PORTAL", "Portal" }, { "25", "letras", "ENCHANTMENT_TABLE", "Letras" } };

	/**
	 * Each node is quoted so that keys with spaces, such as "criticos mágicos", stay one token in
	 * the join line.
	 */
	private static String todas() {
		StringBuilder permissoes = new StringBuilder();
		for (String[] particula : PARTICULAS) {
			permissoes.append(" \"particles.").append(particula[1]).append('"');
		}
		return permissoes.toString();
	}

	private void abrirMenu(String nome) {
		// Selector slot 14 opens the particle menu.
		jogar(nome + " /funnyeffect", nome + " click 14");
	}

	/** The particle packets the player's connection received since the last call. */
	private List<PacketPlayOutWorldParticles> particulas(String nome) {
		List<Packet> recebidos = jogador(nome).getHandle().playerConnection.packets;
		List<PacketPlayOutWorldParticles> particulas = new ArrayList<PacketPlayOutWorldParticles>();
		for (Packet pacote : recebidos) {
			// A packet of any other type fails this cast, so every packet a player receives here
			// must be a particle packet.
			particulas.add((PacketPlayOutWorldParticles) pacote);
		}
		// Clearing the connection's list is what makes the next call return only newer packets.
		recebidos.clear();
		return particulas;
	}

	@Test
	public void menuShowsWhichParticlesArePossessedAndTheSelection() {
		jogar("join Ana" + todas(), "join Bia");
		for (String nome : new String[] { "Ana", "Bia" }) {
			abrirMenu(nome);
			Inventory menu = aberto(nome);
			assertEquals("§7Selecione uma partícula", menu.getTitle());
			for (String[] particula : PARTICULAS) {
				// A player holding the node sees the select prompt, and one without it sees the
				// mystery-box line, both as the last lore line.
				assertEquals(nome.equals("Ana") ? "§eClique para selecionar!" : "§eEncontrado apenas em §bCaixas Misteriosas§e.",
						ultimaLinha(menu.getItem(Integer.parseInt(particula[0]))));
			}
			assertEquals("§aNenhum partícula selecionada!", nome(menu.getItem(50)));
		}
	}

	@Test
	public void possessedParticleOpensItsShapesAndOthersAreRefused() {
		jogar("join Ana" + todas(), "join Bia");
		abrirMenu("Bia");
		for (String[] particula : PARTICULAS) {
			jogar("Bia click " + particula[0]);
		}
		// Splitting with limit -1 gives one more piece than there are matches. The count therefore
		// requires exactly one refusal per particle, and the particle menu stays open.
		assertEquals(PARTICULAS.length, saida().split("\\[to Bia\\] §cVocê não possui esta partícula!", -1).length - 1);
		assertEquals("§7Selecione uma partícula", aberto("Bia").getTitle());
		abrirMenu("Ana");
		for (String[] particula : PARTICULAS) {
			jogar("Ana click " + particula[0]);
			Inventory formas = aberto("Ana");
			// Every owned particle opens a 36-slot shapes menu with four shapes and a back item at
			// 31 that returns to the particle menu.
			assertEquals(36, formas.getSize());
			assertEquals(Arrays.asList("§8⬛ Áereo", "§8⬛ Circular", "§8⬛ Aréola", "§8⬛ Linha", "§aVoltar"),
					Arrays.asList(nome(formas.getItem(10)), nome(formas.getItem(12)), nome(formas.getItem(14)),
							nome(formas.getItem(16)), nome(formas.getItem(31))));
			jogar("Ana click 31");
			assertEquals("§7Selecione uma partícula", aberto("Ana").getTitle());
		}
		jogar("Ana click 49");
		assertEquals("§7Gadgets selector", aberto("Ana").getTitle());
	}

	@Test
	public void eachParticleIsDrawnAndShownAsTheSelection() {
		jogar("join Ana" + todas(), "join Bia");
		abrirMenu("Ana");
		for (String[] particula : PARTICULAS) {
			// Choose the particle, pick the ring at the feet (12), then let five ticks pass, one
			// drawing period in Maths. Bia, who chose nothing, must receive only that particle.
			// The first argument names the particle in a failure message.
			jogar("Ana click " + particula[0], "Ana click 12", "tick 5");
			List<PacketPlayOutWorldParticles> recebidas = particulas("Bia");
			assertFalse(recebidas.isEmpty());
			for (PacketPlayOutWorldParticles pacote : recebidas) {
				assertEquals(particula[3], particula[2], pacote.particle.name());
			}
			// Slot 31 goes back, and the particle menu now names the choice.
			jogar("Ana click 31");
			assertEquals("§aPartícula selecionada: §7" + particula[3], nome(aberto("Ana").getItem(50)));
		}
	}

	@Test
	public void menusAnswerToTitlesAndNamesThatAreEqualButOtherObjects() {
		// A title or name copied or read at run time is an equal String but not the same object.
		jogar("join Ana particles.letras");
		Inventory menu = Bukkit.createInventory(null, 54, new String("§7Selecione uma partícula"));
		menu.setItem(25, Criar.add(Material.PAPER, new String("§aLetras")));
		jogador("Ana").openInventory(menu);
		jogar("Ana click 25");
		// The copied title and item name still lead to the Letras shapes menu.
		assertEquals("§7Partículas > Letras", aberto("Ana").getTitle());
		Inventory formas = Bukkit.createInventory(null, 36, new String("§7Partículas > Letras"));
		formas.setItem(10, Criar.add(Material.PAPER, new String("§8⬛ Áereo")));
		jogador("Ana").openInventory(formas);
		jogar("Ana click 10");
		// The atom slot in a hand-built shapes menu still records Letras as the choice.
		assertEquals("Letras", ParticleAPI.usingParticle.get(jogador("Ana")));
	}

	@Test
	public void eachShapeIsDrawnAroundTheChooserForEveryOnlinePlayer() {
		jogar("join Ana particles.chamas", "join Bia");
		// Ana stands at 10, 70, -5, so each packet's offset from her is dx = x - 10, dy = y - 70
		// and dz = z + 5.
		jogador("Ana").teleport(new Location(server.getWorlds().get(0), 10, 70, -5));
		abrirMenu("Ana");
		jogar("Ana click 11");
		for (String forma : new String[] { "10", "12", "14", "16" }) {
			// Both reads before the click discard packets from the previous shape.
			particulas("Ana");
			particulas("Bia");
			jogar("Ana click " + forma, "tick 5");
			List<PacketPlayOutWorldParticles> recebidas = particulas("Bia");
			// Ana and Bia receive the same packets: the drawing goes to every online player, the
			// chooser included.
			assertEquals(recebidas.size(), particulas("Ana").size());
			assertFalse(recebidas.isEmpty());
			boolean variasAlturas = false;
			for (PacketPlayOutWorldParticles p : recebidas) {
				double dx = p.x - 10, dy = p.y - 70, dz = p.z + 5;
				if (forma.equals("10")) {
					// Atom points lie one block from the point one block above the feet. In Maths
					// each point is c, s·subida, s·largura, and subida² + largura² = 1 for every
					// orbit (0 + 1, or 0.5 + 0.5). The squared distance is therefore r²(cos² +
					// sin²) = r².
					assertEquals(1, Math.sqrt(dx * dx + (dy - 1) * (dy - 1) + dz * dz), 1e-3);
					variasAlturas |= Math.abs(dy - 1) > 0.1;
				} else if (forma.equals("16")) {
					// Line points lie one block along x on Ana's z, at heights 0 to 1.75 in steps
					// of 0.25.
					assertEquals(1, dx, 1e-3);
					assertEquals(0, dz, 1e-3);
					assertTrue(dy >= 0 && dy < 2);
				} else {
					// The feet ring sits 0.1 up and the halo 2.2 up, each of radius one in the
					// horizontal plane.
					assertEquals(forma.equals("12") ? 0.1 : 2.2, dy, 1e-3);
					assertEquals(1, Math.sqrt(dx * dx + dz * dz), 1e-3);
				}
			}
			// variasAlturas is set only for the atom, so this requires at least one atom point off
			// its level, from its tilted orbits.
			assertEquals(forma.equals("10"), variasAlturas);
		}
		jogar("Ana click 31");
		assertEquals("§aPartícula selecionada: §7Chamas", nome(aberto("Ana").getItem(50)));
	}

	@Test
	public void removingStopsTheParticlesAndClearsTheSelection() {
		jogar("join Ana particles.chamas", "join Bia");
		abrirMenu("Ana");
		jogar("Ana click 11", "Ana click 12", "tick 5", "Ana click 31");
		assertFalse(particulas("Bia").isEmpty());
		// After removal (48), ten ticks, two drawing periods, bring Bia no packets, and Ana's
		// selection is cleared.
		jogar("Ana click 48", "tick 10");
		assertTrue(particulas("Bia").isEmpty());
		assertFalse(ParticleAPI.usingParticle.containsKey(jogador("Ana")));
		abrirMenu("Ana");
		assertEquals("§aNenhum partícula selecionada!", nome(aberto("Ana").getItem(50)));
	}

	@Test
	public void effectEndsWhenTheChooserLeaves() {
		jogar("join Ana particles.chamas", "join Bia");
		abrirMenu("Ana");
		// Ana starts the halo (14) and quits. Over the next ten ticks Bia receives nothing.
		jogar("Ana click 11", "Ana click 14", "Ana quit", "tick 10");
		assertTrue(particulas("Bia").isEmpty());
	}
}
