package me.bruno.funnyeffects;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the stand-in server with the plug-in for each test; the tests play it as its console does. */
public abstract class Servidor {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private final ByteArrayOutputStream saida = new ByteArrayOutputStream();
	protected CraftServer server;

	@Before
	public void iniciar() throws Exception {
		server = new CraftServer(pasta.getRoot(), new PrintStream(saida, true, "UTF-8"));
		server.enable();
	}

	/** No handler, command or task may throw on the paths the tests play. */
	@After
	public void semExcecoes() {
		assertFalse(saida(), saida().contains(" threw ") || saida().contains("error: "));
	}

	protected void jogar(String... linhas) {
		for (String linha : linhas) {
			server.run(linha);
		}
	}

	protected String saida() {
		return new String(saida.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Plays a click, drop or hit and tells whether the plug-in cancelled its event. */
	protected boolean cancelado(String linha) {
		server.run(linha);
		String saida = saida().trim();
		return saida.endsWith(" cancelled") && !saida.endsWith(" not cancelled");
	}

	protected CraftPlayer jogador(String nome) {
		return server.getPlayer(nome);
	}

	protected Inventory aberto(String nome) {
		return jogador(nome).getOpenInventory();
	}

	protected static String nome(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}

	protected static String ultimaLinha(ItemStack item) {
		List<String> lore = item.getItemMeta().getLore();
		return lore.get(lore.size() - 1);
	}
}
