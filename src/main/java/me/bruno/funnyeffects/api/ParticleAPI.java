/*
 * Builds the menus for the gadget and particle selectors and tracks each player's selected
 * particle. getMenu opens a 36-slot category menu. getPrincipalMenu opens a 54-slot grid that
 * shows every particle whether or not the player owns it; hasParticle's permission check decides
 * ownership, which shows only in the last lore line. The static usingParticle map feeds both
 * getName and the grid's status slot.
 */
package me.bruno.funnyeffects.api;

import java.util.HashMap;

import me.bruno.funnyeffects.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ParticleAPI {

	public static Main m;

	/**
	 * Static, so every caller shares one map, keyed by the Player object with the selected
	 * particle's display text as value; membership, not permission, decides what getName and the
	 * status slot report.
	 */
	public static HashMap<Player, String> usingParticle = new HashMap<>();

	/**
	 * Returns the stored selection when the player has an entry, otherwise the red placeholder
	 * below; an entry mapped to null comes back as null because containsKey still succeeds.
	 */
	public static String getName(Player player) {
		if (usingParticle.containsKey(player)) {
			return usingParticle.get(player);
		}
		return "§cNenhum";
	}

	/**
	 * Builds a fresh inventory on each call. With 9 slots per row, slot 11 is row 1, column 2
	 * (0-based), so the five category items fill columns 2 to 6 of the second row, and the exit
	 * arrow at 31 sits in the centre of the bottom row.
	 */
	public static void getMenu(Player player) {
		// A null holder means no block or entity owns the inventory; the size must be a multiple
		// of 9, here 36.
		Inventory inventory = Bukkit.createInventory(null, 4 * 9, "§7Gadgets selector");

		final ItemStack armas = Criar.add(Material.BOW, "§6Armas",
				new String[] { "§7Atirar em algum lugar do mapa", "§7e veja o que aconteça!", "", "§eClique para abrir!" });
		inventory.setItem(11, armas);

		// The wardrobe and banner entries end with a different last lore line and carry no click
		// prompt.
		final ItemStack roupas = Criar.add(Material.LEATHER_CHESTPLATE, "§6Guarda-Roupa",
				new String[] { "§7Personalize a sua armadura da forma que quiser!", "  ", "§cBreve!" });
		inventory.setItem(12, roupas);

		final ItemStack montarias = Criar.add(Material.SADDLE, "§6Montarias",
				new String[] { "§7Atirar em algum lugar do mapa", "§7e veja o que aconteça!", "", "§eClique para abrir!" });
		inventory.setItem(13, montarias);

		final ItemStack particulas = Criar.add(Material.BLAZE_POWDER, "§6Partículas",
				new String[] { "§7Escolha partículas de diversas", "§7cores e formatos para usar", "§7nos lobbies!", "  ",
						"§eClique para abrir!" });
		inventory.setItem(14, particulas);

		final ItemStack banners = Criar.add(Material.BANNER, "§6Banners",
				new String[] { "§7Escolha banners com diversos", "§7desenhos diferentes para usar", "§7nos lobbies!", "  ",
						"§cBreve!" });
		inventory.setItem(15, banners);

		final ItemStack sair = Criar.add(Material.ARROW, "§cSair",
				new String[] { "§cClique para sair do menu de gadgets!" });
		inventory.setItem(31, sair);

		// Opening this replaces whatever inventory view the player has open.
		player.openInventory(inventory);
	}

	/**
	 * Lays out fourteen particle entries: slots 10 to 16 are columns 1 to 7 of the second row, and
	 * slots 19 to 25 are the same columns of the third row, so the border columns stay empty. In
	 * each pair of branches the material and slot match, and the last lore line marks whether the
	 * player owns the particle, so a player without the permission still sees the item.
	 */
	public static void getPrincipalMenu(Player player) {
		// 6 * 9 = 54 slots; the bottom row holds the remove, back and status items.
		Inventory inventory = Bukkit.createInventory(null, 6 * 9, "§7Selecione uma partícula");

		// The key is checked as the node particles.corações; it must match the permission exactly,
		// accents included, and does not depend on the item's display name.
		if (hasParticle(player, "corações")) {
			final ItemStack corez = Criar.add(Material.RED_ROSE, "§aCoraÃ§Ãµes",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(10, corez);
		} else {
			final ItemStack corez = Criar.add(Material.RED_ROSE, "§aCoraÃ§Ãµes",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(10, corez);
		}

		// Checks particles.chamas; the entry lands in slot 11, next to the previous one.
		if (hasParticle(player, "chamas")) {
			final ItemStack chamas = Criar.add(Material.FLINT_AND_STEEL, "§aChamas",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(11, chamas);
		} else {
			final ItemStack chamas = Criar.add(Material.FLINT_AND_STEEL, "§aChamas",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(11, chamas);
		}

		// The key is criticos without an accent, so the node is particles.criticos.
		if (hasParticle(player, "criticos")) {
			final ItemStack cri = Criar.add(Material.DEAD_BUSH, "§aCrÃ\u00adticos",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(12, cri);
		} else {
			final ItemStack cri = Criar.add(Material.DEAD_BUSH, "§aCrÃ\u00adticos",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(12, cri);
		}

		// Keys may contain spaces: this checks particles.criticos mágicos as written. Slot 13 is
		// the centre column of the first row.
		if (hasParticle(player, "criticos mágicos")) {
			final ItemStack criticosm = Criar.add(Material.MELON_SEEDS, "§aCrÃ\u00adticos mÃ¡gicos",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(13, criticosm);
		} else {
			final ItemStack criticosm = Criar.add(Material.MELON_SEEDS, "§aCrÃ\u00adticos mÃ¡gico",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(13, criticosm);
		}

		// Checks particles.foguetes.
		if (hasParticle(player, "foguetes")) {
			final ItemStack foguetes = Criar.add(Material.FIREWORK, "§aFoguetes",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(14, foguetes);
		} else {
			final ItemStack foguetes = Criar.add(Material.FIREWORK, "§aFoguetes",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(14, foguetes);
		}

		// Checks particles.fumaça, with the cedilla as part of the node.
		if (hasParticle(player, "fumaça")) {
			final ItemStack fuma = Criar.add(Material.SULPHUR, "§aFumaÃ§a",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(15, fuma);
		} else {
			final ItemStack fuma = Criar.add(Material.SULPHUR, "§aFumaÃ§a",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(15, fuma);
		}

		// Checks particles.magia da bruxa; slot 16 closes the first particle row at column 7.
		if (hasParticle(player, "magia da bruxa")) {
			final ItemStack magia = Criar.add(Material.FERMENTED_SPIDER_EYE, "§aMagia da Bruxa",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(16, magia);
		} else {
			final ItemStack magia = Criar.add(Material.FERMENTED_SPIDER_EYE, "§aMagia da Bruxa",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(16, magia);
		}

		// The second particle row starts at slot 19, column 1, mirroring the first; checks
		// particles.gotas de água.
		if (hasParticle(player, "gotas de água")) {
			final ItemStack aguas = Criar.add(Material.WATER_BUCKET, "§aGotas d'Ã¡gua",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(19, aguas);
		} else {
			final ItemStack aguas = Criar.add(Material.WATER_BUCKET, "§aGotas d'Ã¡gua",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(19, aguas);
		}

		// Checks particles.gotas de lava.
		if (hasParticle(player, "gotas de lava")) {
			final ItemStack lavas = Criar.add(Material.LAVA_BUCKET, "§aGotas de lava",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(20, lavas);
		} else {
			final ItemStack lavas = Criar.add(Material.LAVA_BUCKET, "§aGotas de lava",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(20, lavas);
		}

		// Checks particles.aldeão zangado; BLAZE_POWDER is also the material of the particle
		// category in getMenu.
		if (hasParticle(player, "aldeão zangado")) {
			final ItemStack aldeaozango = Criar.add(Material.BLAZE_POWDER, "§aAldeÃ£o Zangado",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(21, aldeaozango);
		} else {
			final ItemStack aldeaozango = Criar.add(Material.BLAZE_POWDER, "§aAldeÃ£o Zangado",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(21, aldeaozango);
		}

		// Checks particles.aldeão feliz; slot 22 is the centre of the second particle row.
		if (hasParticle(player, "aldeão feliz")) {
			final ItemStack aldeaofeliz = Criar.add(Material.EMERALD, "§aAldeÃ£o Feliz",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(22, aldeaofeliz);
		} else {
			final ItemStack aldeaofeliz = Criar.add(Material.EMERALD, "§aAldeÃ£o Feliz",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(22, aldeaofeliz);
		}

		// Checks particles.música.
		if (hasParticle(player, "música")) {
			final ItemStack musica = Criar.add(Material.JUKEBOX, "§aMÃºsica",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(23, musica);
		} else {
			final ItemStack musica = Criar.add(Material.JUKEBOX, "§aMÃºsica",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(23, musica);
		}

		// Checks particles.portal.
		if (hasParticle(player, "portal")) {
			final ItemStack portal = Criar.add(Material.EYE_OF_ENDER, "§aPortal",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(24, portal);
		} else {
			final ItemStack portal = Criar.add(Material.EYE_OF_ENDER, "§aPortal",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(24, portal);
		}

		// Checks particles.letras; slot 25 closes the second row at column 7.
		if (hasParticle(player, "letras")) {
			final ItemStack letras = Criar.add(Material.PAPER, "§aLetras",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eClique para selecionar!" });
			inventory.setItem(25, letras);
		} else {
			final ItemStack letras = Criar.add(Material.PAPER, "§aLetras",
					new String[] { "", "§fFormatos disponíveis:", " §8-> Aereo", " §8-> Circular", " §8-> Aréola",
							" §8-> Linha", "", "§eEncontrado apenas em §bCaixas Misteriosas§e." });
			inventory.setItem(25, letras);
		}

		// The remove and back items are built with no lore.
		final ItemStack remover = Criar.add(Material.BARRIER, "§cRemover partícula");

		final ItemStack voltar = Criar.add(Material.ARROW, "§aVoltar");

		// The status slot reads only the stored selection; for example, if the player maps to
		// Chamas, slot 50 shows the selected label followed by Chamas in grey.
		if (!usingParticle.containsKey(player)) {
			final ItemStack nenhum = Criar.add(Material.PAPER, "§aNenhum partícula selecionada!");
			inventory.setItem(50, nenhum);
		} else {
			final ItemStack com = Criar.add(Material.PAPER, "§aPartícula selecionada: §7" + usingParticle.get(player));
			inventory.setItem(50, com);
		}
		// Slots 48, 49 and 50 are columns 3, 4 and 5 of the bottom row, so the back arrow is
		// centred, with remove to its left and status to its right.
		inventory.setItem(48, remover);
		inventory.setItem(49, voltar);

		player.openInventory(inventory);
	}

	/**
	 * Builds the node as particles. plus the lowercased name, so Magia da Bruxa becomes
	 * particles.magia da bruxa; the result is exactly hasPermission's answer, so granting or
	 * revoking that node changes ownership.
	 */
	public static boolean hasParticle(Player player, String particle) {
		if (player.hasPermission("particles." + particle.toLowerCase())) {
			return true;
		}
		return false;
	}
}
