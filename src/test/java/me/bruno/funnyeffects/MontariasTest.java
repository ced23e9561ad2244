/*
 * Plays the mounts menu, whose creatures span two pages, each needing its own node. It checks the
 * creature spawned with its custom name and the player riding, plus the extra set-up for pig,
 * horse, wolf and ocelot. It also covers the one-mount rule, refusal while armed, paging, how the
 * mount answers other players, and the clean-up on sneak, removal or quitting. A rider's mount is
 * found through MontManager.entityPassager and its name through Gadgets.montarias.
 */
package me.bruno.funnyeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import me.bruno.funnyeffects.api.ParticleAPI;
import me.bruno.funnyeffects.api.gadgets.Gadgets;
import me.bruno.funnyeffects.api.gadgets.MontManager;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftMob;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MontariasTest extends Servidor {

	/** Page, slot, permission key, creature spawned, and the mount's name. */
	private static final Object[][] MONTARIAS = { { 1, 10, "creeper", EntityType.CREEPER, "Creeper" },
			{ 1, 11, "esqueleto", EntityType.SKELETON, "Esqueleto" }, { 1, 12, "aranha", EntityType.SPIDER, "Aranha" },
			{ 1, 13, "zumbi", EntityType.ZOMBIE, "Zumbi" }, { 1, 14, "slime", EntityType.SLIME, "Slime" },
			{ 1, 15, "ghast", EntityType.GHAST, "Ghast" },
			{ 1, 16, "homemporcozumbi", EntityType.PIG_ZOMBIE, "Homem porco zumbi" },
			{ 1, 19, "enderman", EntityType.ENDERMAN, "Enderman" },
			{ 1, 20, "aranhadacaverna", EntityType.CAVE_SPIDER, "Aranha da caverna" },
			{ 1, 21, "traca", EntityType.SILVERFISH, "Traça" }, { 1, 22, "blaze", EntityType.BLAZE, "Blaze" },
			{ 1, 23, "cubodemagma", EntityType.MAGMA_CUBE, "Cubo de magma" },
			{ 1, 24, "morcego", EntityType.BAT, "Morcego" }, { 1, 25, "bruxa", EntityType.WITCH, "Bruxa" },
			{ 1, 28, "endermite", EntityType.ENDERMITE, "Endermite" },
			{ 1, 29, "guardiao", EntityType.GUARDIAN, "Guardião" }, { 1, 30, "porco", EntityType.PIG, "Porco" },
			{ 1, 31, "ovelha", EntityType.SHEEP, "Ovelha" }, { 1, 32, "vaca", EntityType.COW, "Vaca" },
			{ 1, 33, "galinha", EntityType.CHICKEN, "Galinha" }, { 1, 34, "lobo", EntityType.WOLF, "Lobo" },
			{ 2, 10, "coguvaca", EntityType.MUSHROOM_COW, "Coguvaca" },
			{ 2, 11, "jaguatirica", EntityType.OCELOT, "Jaguatirica" }, { 2, 12, "cavalo", EntityType.HORSE, "Cavalo" },
			{ 2, 13, "coelho", EntityType.RABBIT, "Coelho" }, { 2, 14, "aldeao", EntityType.VILLAGER, "Aldeão" },
			{ 2, 15, "gigante", EntityType.GIANT, "Gigante" } };

	/**
	 * Selector slot 13 opens page one of the mounts. Slot 26 there turns to page two.
	 */
	private void abrirPagina(String nome, int pagina) {
		jogar(nome + " /funnygadgets", nome + " click 13");
		if (pagina == 2) {
			jogar(nome + " click 26");
		}
	}

	/** Opens the mount's page and chooses it; returns the state of what was spawned. */
	private CraftMob montar(String nome, int pagina, int slot) {
		abrirPagina(nome, pagina);
		jogar(nome + " click " + slot);
		// The mount is looked up by its rider in MontManager.entityPassager, then wrapped by
		// CraftEntity.of. The cast means every mount checked here must be a mob.
		return (CraftMob) CraftEntity.of(MontManager.entityPassager.get(jogador(nome)));
	}

	@Test
	public void eachPossessedMountSpawnsNamedWithThePlayerRiding() {
		// One join line gives Ana every mount's node at once, while Bia joins with none.
		StringBuilder permissoes = new StringBuilder("join Ana");
		for (Object[] montaria : MONTARIAS) {
			permissoes.append(" gadgets.").append(montaria[2]);
		}
		jogar(permissoes.toString(), "join Bia");
		Player ana = jogador("Ana");
		for (Object[] montaria : MONTARIAS) {
			// For each row Bia tries first: the item's name is red, and her click spawns nothing.
			abrirPagina("Bia", (Integer) montaria[0]);
			assertTrue(nome(aberto("Bia").getItem((Integer) montaria[1])).startsWith("§c"));
			jogar("Bia click " + montaria[1]);
			assertFalse(MontManager.entityPassager.containsKey(jogador("Bia")));
			abrirPagina("Ana", (Integer) montaria[0]);
			// For Ana the same item is green and its lore ends with the select prompt.
			assertEquals("§a" + montaria[4], nome(aberto("Ana").getItem((Integer) montaria[1])));
			assertEquals("§eClique para selecionar!", ultimaLinha(aberto("Ana").getItem((Integer) montaria[1])));
			CraftMob criatura = montar("Ana", (Integer) montaria[0], (Integer) montaria[1]);
			assertEquals(montaria[3], criatura.getType());
			assertEquals("§a" + montaria[4] + " de Ana", criatura.getCustomName());
			assertTrue(criatura.isCustomNameVisible());
			assertSame(ana, criatura.getPassenger());
			assertEquals(montaria[4], Gadgets.montarias.get(ana));
			assertEquals("§aMontaria selecionada: §7" + montaria[4], nome(aberto("Ana").getItem(50)));
			// The page on which the mount was chosen opens again.
			assertEquals("§a" + montaria[4], nome(aberto("Ana").getItem((Integer) montaria[1])));
			// Sneaking ends the ride and clears the records, as
			// mountUpkeepOnOpenInteractDamageAndSneak shows, so the next row is not refused as a
			// second mount.
			jogar("Ana sneak");
		}
	}

	@Test
	public void pigIsSaddledAndGivesTheCarrotStickUnlessArmed() {
		jogar("join Ana gadgets.porco", "join Bia gadgets.porco gadgets.teleportbow");
		// Page one slot 30 is the pig, spawned adult and saddled.
		CraftMob porco = montar("Ana", 1, 30);
		assertTrue(porco.hasSaddle());
		assertTrue(porco.isAdult());
		// The pig also puts the steering item, named "Guie um porco", in slot four. Removing the
		// mount with slot 48 then kills the pig and empties that slot.
		assertEquals("§aGuie um porco", nome(jogador("Ana").getInventory().getItem(4)));
		jogar("Ana click 48");
		assertTrue(porco.isDead());
		assertNull(jogador("Ana").getInventory().getItem(4));
		assertEquals("§aNenhuma montaria selecionada", nome(aberto("Ana").getItem(50)));
		// Bia takes the bow (11, 11), returns (49), opens mounts (13) and picks the pig (30).
		// While she holds a weapon the pig is refused and nothing spawns for her.
		jogar("Bia /funnygadgets", "Bia click 11", "Bia click 11", "Bia click 49", "Bia click 13", "Bia click 30");
		assertTrue(saida().contains("[to Bia] §cVocê não pode usar esta montaria com uma arma em mãos!"));
		assertFalse(MontManager.entityPassager.containsKey(jogador("Bia")));
	}

	@Test
	public void horseWolfAndOcelotAreTamedAndTheHorseSaddled() {
		jogar("join Ana gadgets.cavalo gadgets.lobo gadgets.jaguatirica");
		// The horse is on page two slot 12, the wolf on page one slot 34, and the ocelot on page
		// two slot 11. Each is owned by its rider, and the horse also carries a saddle in
		// inventory slot 0.
		CraftMob cavalo = montar("Ana", 2, 12);
		assertSame(jogador("Ana"), cavalo.getOwner());
		assertEquals(Material.SADDLE, cavalo.getInventory().getItem(0).getType());
		jogar("Ana sneak");
		assertSame(jogador("Ana"), montar("Ana", 1, 34).getOwner());
		jogar("Ana sneak");
		assertSame(jogador("Ana"), montar("Ana", 2, 11).getOwner());
	}

	@Test
	public void secondMountIsRefusedAndRemoverDespawnsTheFirst() {
		jogar("join Ana gadgets.vaca gadgets.ovelha", "join Bia");
		abrirPagina("Bia", 1);
		// With no mount selected, slot 48 removes nothing and the mounts menu stays open.
		jogar("Bia click 48");
		assertEquals("§7Selecione uma montaria", aberto("Bia").getTitle());
		CraftMob vaca = montar("Ana", 1, 32);
		// Choosing the sheep while riding the cow is refused, and the cow stays recorded.
		jogar("Ana click 31");
		assertTrue(saida().contains("[to Ana] §cVocê já está usando uma montaria!"));
		assertEquals("Vaca", Gadgets.montarias.get(jogador("Ana")));
		jogar("Ana click 48");
		assertTrue(vaca.isDead());
		assertFalse(Gadgets.montarias.containsKey(jogador("Ana")));
		// After removal, page two shows the mooshroom in red because Ana lacks it. Slot 18 returns
		// to page one, where the cow is green again.
		jogar("Ana click 26");
		assertEquals("§cCoguvaca", nome(aberto("Ana").getItem(10)));
		jogar("Ana click 18");
		assertEquals("§aVaca", nome(aberto("Ana").getItem(32)));
		jogar("Ana click 49");
		assertEquals("§7Gadgets selector", aberto("Ana").getTitle());
	}

	@Test
	public void mountUpkeepOnOpenInteractDamageAndSneak() {
		jogar("join Ana gadgets.cavalo", "join Bia");
		CraftMob cavalo = montar("Ana", 2, 12);
		// The entity id lets the console lines open, hit and interact with this horse.
		int id = cavalo.getEntityId();
		// When the rider opens the horse, the mounts menu appears. Another player instead gets an
		// inventory titled with the mount's name.
		jogar("Ana open " + id, "Bia open " + id);
		assertEquals("§7Selecione uma montaria", aberto("Ana").getTitle());
		assertEquals("§aCavalo de Ana", aberto("Bia").getTitle());
		// A hit between the mount and Bia is cancelled.
		assertTrue(cancelado(id + " hits Bia"));
		// With the seat emptied, only the owner's interaction puts a rider back; Bia's leaves it
		// empty.
		cavalo.setPassenger(null);
		jogar("Bia interact " + id);
		assertNull(cavalo.getPassenger());
		jogar("Ana interact " + id);
		assertSame(jogador("Ana"), cavalo.getPassenger());
		jogar("Ana sneak");
		assertTrue(cavalo.isDead());
		assertFalse(Gadgets.montarias.containsKey(jogador("Ana")));
	}

	@Test
	public void leavingDespawnsTheMountAndClearsTheRecords() {
		// Ana holds a weapon, the flame particle in the ring shape, and a cow at once. Quitting
		// must then kill the cow and clear all four per-player records.
		jogar("join Ana gadgets.vaca gadgets.teleportbow particles.chamas");
		Player ana = jogador("Ana");
		jogar("Ana /funnygadgets", "Ana click 11", "Ana click 11");
		jogar("Ana /funnyeffect", "Ana click 14", "Ana click 11", "Ana click 12");
		CraftMob vaca = montar("Ana", 1, 32);
		jogar("Ana quit");
		assertTrue(vaca.isDead());
		assertFalse(Gadgets.armas.containsKey(ana));
		assertFalse(Gadgets.montarias.containsKey(ana));
		assertFalse(MontManager.entityPassager.containsKey(ana));
		assertFalse(ParticleAPI.usingParticle.containsKey(ana));
	}
}
