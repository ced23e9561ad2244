/*
 * Plays the weapons menu of the gadget selector. It checks which permission node unlocks each
 * weapon and what a chosen weapon puts in hotbar slot four and records in Gadgets.armas. It also
 * covers refusals when the weapon is not owned or a gadget is already in use, removal and the
 * return to the selector, the teleport bow's landing, and which drops and inventory clicks the
 * plug-in cancels. Each test joins players with nodes, then drives the menus through console
 * lines.
 */
package me.bruno.funnyeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import me.bruno.funnyeffects.api.Criar;
import me.bruno.funnyeffects.api.gadgets.Gadgets;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

public class GadgetsTest extends Servidor {

	/**
	 * Slot 11 of the selector opens the weapons menu, as StartTest also checks.
	 */
	private void abrirArmas(String nome) {
		jogar(nome + " /funnygadgets", nome + " click 11");
	}

	@Test
	public void possessedWeaponGoesToSlotFourAndIsShownAsSelected() {
		// Slot in the weapons menu, permission node, item given, its name, and the weapon recorded.
		String[][] armas = { { "11", "gadgets.teleportbow", "BOW", "§6Arco teleportador", "Arco Teleportador" },
				{ "12", "gadgets.bolsadecores", "BLAZE_ROD", "§6Bolsa de cores", "Bolsa de Cores" },
				{ "13", "gadgets.bolsadecoresneutro", "STICK", "§6Bolsa de cores neutra", "Bolsa de Cores Neutra" } };
		// Each weapon joins a fresh player, named after its material, so no selection carries over
		// from the previous row.
		for (String[] arma : armas) {
			String nome = arma[2];
			jogar("join " + nome + " " + arma[1]);
			abrirArmas(nome);
			// Before the choice, the weapon's lore ends with the select prompt, which is shown
			// because the player holds its node.
			assertEquals("§eClique para selecionar!", ultimaLinha(aberto(nome).getItem(Integer.parseInt(arma[0]))));
			jogar(nome + " click " + arma[0]);
			ItemStack item = jogador(nome).getInventory().getItem(4);
			assertEquals(Material.valueOf(arma[2]), item.getType());
			assertEquals(arma[3], nome(item));
			assertEquals(20, item.getEnchantmentLevel(Enchantment.DURABILITY));
			assertEquals(arma[4], Gadgets.armas.get(jogador(nome)));
			// After the choice the weapons menu is open again, and its slot 50 names the weapon
			// just recorded.
			assertEquals("§7Selecione uma arma", aberto(nome).getTitle());
			assertEquals("§aArma selecionada: §7" + arma[4], nome(aberto(nome).getItem(50)));
		}
	}

	@Test
	public void weaponIsRefusedWithoutTheGadgetOrWhileAGadgetIsInUse() {
		// Ana has only the bow's node, so slot 12 is refused. Bia also has the cow mount.
		jogar("join Ana gadgets.teleportbow", "join Bia gadgets.teleportbow gadgets.vaca");
		abrirArmas("Ana");
		jogar("Ana click 12");
		assertTrue(saida().contains("[to Ana] §cVocê não tem este gadget!"));
		// The first click on the bow gives it. The second is refused because a weapon is already
		// held, and the bow stays in slot four.
		jogar("Ana click 11", "Ana click 11");
		assertTrue(saida().contains("[to Ana] §cVocê já está usando uma arma!"));
		assertEquals(Material.BOW, jogador("Ana").getInventory().getItem(4).getType());
		// Bia picks the cow on the mounts page (13, 32), returns (49), opens weapons (11) and
		// clicks the bow (11). With a mount in use the weapon is refused and slot four stays
		// empty.
		jogar("Bia /funnygadgets", "Bia click 13", "Bia click 32", "Bia click 49", "Bia click 11", "Bia click 11");
		assertTrue(saida().contains("[to Bia] §cVocê já está usando uma arma!"));
		assertNull(jogador("Bia").getInventory().getItem(4));
	}

	@Test
	public void removingTheWeaponEmptiesSlotFourAndVoltarReturns() {
		jogar("join Ana gadgets.teleportbow");
		abrirArmas("Ana");
		// Slot 48 of the weapons menu removes the weapon. Slot 49 goes back to the selector.
		jogar("Ana click 11", "Ana click 48");
		assertNull(jogador("Ana").getInventory().getItem(4));
		assertFalse(Gadgets.armas.containsKey(jogador("Ana")));
		assertEquals("§aNenhuma arma selecionada", nome(aberto("Ana").getItem(50)));
		jogar("Ana click 49");
		assertEquals("§7Gadgets selector", aberto("Ana").getTitle());
	}

	@Test
	public void teleportBowTakesTheShooterToWhereTheArrowLands() {
		jogar("join Ana gadgets.teleportbow");
		abrirArmas("Ana");
		// The shoot line gives where the arrow lands. The shooter must end exactly at 12, 70, -3,
		// and the arrow must be removed.
		jogar("Ana click 11", "Ana shoot 12 70 -3");
		assertEquals("12.00 70.00 -3.00", jogador("Ana").getLocation().toString());
		assertTrue(saida().contains("entity 2 ARROW removed"));
	}

	@Test
	public void gadgetItemsAndEverythingWhileArmedStayInTheInventory() {
		jogar("join Ana gadgets.teleportbow");
		PlayerInventory inventario = jogador("Ana").getInventory();
		inventario.setItem(0, new ItemStack(Material.PAPER));
		abrirArmas("Ana");
		jogar("Ana click 11");
		// While armed, both the weapon in slot four and an ordinary item, the paper in slot 0, are
		// locked: dropping them and clicking them in the inventory are cancelled.
		for (String slot : new String[] { "4", "0" }) {
			assertTrue(cancelado("Ana drop " + slot));
			assertTrue(cancelado("Ana click inv " + slot));
		}
		assertEquals(Material.PAPER, inventario.getItem(0).getType());
		// After removal an ordinary item moves freely again. Items named like gadget items, such
		// as the neutral colour bag and the Gadgets item, stay locked in any slot. An item with
		// another name can be dropped, which empties its slot.
		jogar("Ana click 48");
		assertFalse(cancelado("Ana click inv 0"));
		assertFalse(cancelado("Ana drop 0"));
		inventario.setItem(1, Criar.add(Material.STICK, "§6Bolsa de cores neutra"));
		inventario.setItem(2, Criar.add(Material.PAPER, "§aGadgets"));
		inventario.setItem(3, Criar.add(Material.PAPER, "§fNota"));
		assertTrue(cancelado("Ana drop 1"));
		assertTrue(cancelado("Ana click inv 1"));
		assertTrue(cancelado("Ana click inv 2"));
		assertFalse(cancelado("Ana click inv 3"));
		assertFalse(cancelado("Ana drop 3"));
		assertNull(inventario.getItem(3));
	}
}
