/*
 * Checks what enabling sets up: both commands and their executors, the exact set of listeners, the
 * default config written to disk, and the world's difficulty. It then plays the two commands, with
 * usage messages for extra arguments and a refusal for the console. Last, it checks what each
 * selector slot does. Every selector click is cancelled, whether or not it opens a menu.
 */
package me.bruno.funnyeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import me.bruno.funnyeffects.api.gadgets.MontManager;
import me.bruno.funnyeffects.comandos.FunnyEffect;
import me.bruno.funnyeffects.comandos.FunnyGadgets;

import org.bukkit.Difficulty;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class StartTest extends Servidor {

	@Test
	public void enablingRegistersCommandsListenersConfigAndDifficulty() throws Exception {
		assertTrue(server.getPlugin().getCommand("funnyeffect").getExecutor() instanceof FunnyEffect);
		assertTrue(server.getPlugin().getCommand("funnygadgets").getExecutor() instanceof FunnyGadgets);
		// Comparing sets of classes makes the check exact: a missing or an extra listener class
		// fails it.
		Set<Class<?>> ouvintes = new HashSet<Class<?>>();
		for (Listener ouvinte : server.getPluginManager().getListeners()) {
			ouvintes.add(ouvinte.getClass());
		}
		assertEquals(new HashSet<Class<?>>(Arrays.asList(FunnyEffect.class, FunnyGadgets.class, TeleportBow.class,
				MontManager.class)), ouvintes);
		// The config is read back from the plug-in's folder under the test's temporary root.
		File config = new File(pasta.getRoot(), "plugins/FunnyEffects/config.yml");
		assertEquals("&aGadgets", new FileConfiguration(new FileInputStream(config)).getString("Item.displayName"));
		assertEquals(Difficulty.NORMAL, server.getWorlds().get(0).getDifficulty());
	}

	@Test
	public void funnygadgetsOpensTheSelectorOrSendsUsage() {
		jogar("join Ana", "Ana /funnygadgets");
		assertSelector(aberto("Ana"));
		jogar("Ana /funnygadgets x");
		assertTrue(saida().contains("[to Ana] §cUse /funnygadgets para ver os gadgets disponíveis!"));
	}

	@Test
	public void funnyeffectOpensTheSelectorForPlayersOnly() {
		jogar("join Ana", "Ana /funnyeffect");
		assertSelector(aberto("Ana"));
		// The bare "/funnyeffect" line comes from the console, which is refused as not a player.
		jogar("Ana /funnyeffect x", "/funnyeffect");
		assertTrue(saida().contains("[to Ana] §cUse /funnyeffect para abrir o menu de partículas disponíveis!"));
		assertTrue(saida().contains("[to console] §cVocê não é um jogador para usar esta opção!"));
	}

	@Test
	public void selectorCancelsEveryClickAndOpensEachMenu() {
		jogar("join Ana", "Ana /funnygadgets");
		// Slots 12 and 15, wardrobe and banners, cancel the click but leave the selector open.
		for (String breve : new String[] { "12", "15" }) {
			assertTrue(cancelado("Ana click " + breve));
			assertEquals("§7Gadgets selector", aberto("Ana").getTitle());
		}
		String[][] menus = { { "11", "§7Selecione uma arma" }, { "13", "§7Selecione uma montaria" },
				{ "14", "§7Selecione uma partícula" } };
		for (String[] menu : menus) {
			jogar("Ana /funnygadgets");
			assertTrue(cancelado("Ana click " + menu[0]));
			assertEquals(menu[1], aberto("Ana").getTitle());
		}
		jogar("Ana /funnygadgets");
		// Slot 31 closes the selector, leaving no inventory open.
		assertTrue(cancelado("Ana click 31"));
		assertNull(aberto("Ana"));
	}

	private static void assertSelector(Inventory selector) {
		assertEquals("§7Gadgets selector", selector.getTitle());
		assertEquals(36, selector.getSize());
		String[] nomes = { "§6Armas", "§6Guarda-Roupa", "§6Montarias", "§6Partículas", "§6Banners" };
		for (int i = 0; i < nomes.length; i++) {
			// The five menu items fill slots 11 to 15 in order.
			assertEquals(nomes[i], nome(selector.getItem(11 + i)));
		}
		assertEquals("§cSair", nome(selector.getItem(31)));
	}
}
