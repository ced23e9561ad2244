/*
 * Builds the chest-style menus through which a player browses and picks cosmetic gadgets, and
 * keeps a per-player record of the selected weapon and mount. Each menu method creates a fresh
 * inventory and fills fixed slots with icons. Their name colour and last lore line depend on
 * hasGadget, which checks a "gadgets.<name>" permission, and the method then opens the inventory
 * for the player. The two static maps are shared state, read here to show the current selection in
 * slot 50 and by isUsing and getUsing, but nothing in this class writes to them. The mount list is
 * split across getMontMenu and getMontMenu2, which are linked by page arrows in slots 26 and 18.
 */
package me.bruno.funnyeffects.api.gadgets;

import java.util.ArrayList;

import me.bruno.funnyeffects.api.Criar;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only static members, so it acts as a holder of menu builders and selection state and is
 * not instantiated per player.
 */
public class Gadgets {
	
	/**
	 * Selected weapon per player, keyed by the Player object. The string value is shown as-is
	 * after "Arma selecionada:" in the weapon menu and is returned first by getUsing. An absent
	 * key means no weapon is selected. Because the map is static, an entry stays until something
	 * removes it.
	 */
	static public java.util.HashMap<Player,String> armas = new java.util.HashMap<Player, String>();
	/**
	 * Selected mount per player, with the same key and absent-means-none rules as armas. Its value
	 * appears after "Montaria selecionada:" on both mount pages, and isUsing and getUsing consult
	 * it only when the player has no weapon entry.
	 */
	static public java.util.HashMap<Player,String> montarias = new java.util.HashMap<Player, String>();
	
	/**
	 * Opens the top-level 36-slot category menu (four rows of nine). It reads no selection state
	 * and shows the same icons to every player, and categories not yet open are marked "Breve!" in
	 * red instead of the yellow click prompt.
	 */
	public static void getMenu(Player player) {
		// A null holder gives an inventory not tied to any block or entity. The § sequences are
		// Minecraft colour codes, here §7 for gray.
		Inventory i = Bukkit.createInventory(null, 36, "§7Gadgets selector");
		// Slots 11 to 15 are columns 2 to 6 of the second row (11 = 1*9 + 2), which centres the
		// five categories. Each call passes a material, a gold (§6) display name and a lore array
		// in which the empty and blank strings act as spacer lines.
		i.setItem(11, Criar.add(Material.BOW, "§6Armas", new String[] { "§7Atirar em algum lugar do mapa", "§7e veja o que aconteça!", "", "§eClique para abrir!" }));
		i.setItem(12, Criar.add(Material.LEATHER_CHESTPLATE, "§6Guarda-Roupa", new String[] { "§7Personalize a sua armadura da forma que quiser!", "  ", "§cBreve!" }));
		// The saddle category sits in slot 13, the middle of the five.
		i.setItem(13, Criar.add(Material.SADDLE, "§6Montarias", new String[] { "§7Spawne uma criatura para", "§7andar pelos lobbyes!", "", "§eClique para abrir!" }));
		i.setItem(14, Criar.add(Material.BLAZE_POWDER, "§6Partículas", new String[] { "§7Escolha partículas de diversas", "§7cores e formatos para usar", "§7nos lobbies!", "  ", "§eClique para abrir!" }));
		i.setItem(15, Criar.add(Material.BANNER, "§6Banners", new String[] { "§7Escolha banners com diversos", "§7desenhos diferentes para usar", "§7nos lobbies!", "  ", "§cBreve!" }));
		// Slot 31 is the centre of the bottom row of this four-row inventory (3*9 + 4 = 31), used
		// for the red exit arrow.
		i.setItem(31, Criar.add(Material.ARROW, "§cSair", new String[] { "§cClique para sair do menu de gadgets!" }));
		
		// Opening replaces whatever inventory view the player had open. The inventory is built
		// fresh on every call, so nothing from an earlier opening carries over.
		player.openInventory(i);
	}
	
	/**
	 * Opens the six-row weapon picker. For each of three weapons it asks hasGadget and chooses
	 * between two versions of the same icon that differ only in the last lore line: owned weapons
	 * invite a click, and unowned ones say they come only from mystery boxes. The bottom row then
	 * holds back, remove and status controls.
	 */
	public static void getCombatMenu(Player player) {
		// 54 slots gives six rows of nine, and the bottom row (slots 45 to 53) holds the controls.
		Inventory i = Bukkit.createInventory(null, 54, "§7Selecione uma arma");
		
		// The key "teleportbow" becomes the node "gadgets.teleportbow". Both branches use the same
		// slot, so exactly one icon lands in slot 11 either way.
		if(hasGadget(player, "teleportbow")) {
			i.setItem(11, Criar.add(Material.BOW, "§aArco teleportador", new String[] { "§7Teleporte-o para algum lugar do mapa!", "  ", "§eClique para selecionar!" }));
		}
		else {
			// Unowned variant with the same material and green name as the owned one, so only the
			// final lore line shows whether the player owns it.
			i.setItem(11, Criar.add(
					Material.BOW, "§aArco teleportador", new String[] { "§7Teleporte-o para algum lugar do mapa!", "  ", "§eEncontrado apenas em §bCaixas Misteriosas§e." }));
		}
		
		// Same two-variant pattern with the key "bolsadecores", checked as "gadgets.bolsadecores".
		if(hasGadget(player, "bolsadecores")) {
			i.setItem(12, Criar.add(Material.BLAZE_ROD, "§aBolsa de cores", new String[] { "§7Colora o mapa com sua paleta de cores!", "  ", "§eClique para selecionar!" }));
		}
		else {
			i.setItem(12, Criar.add(Material.BLAZE_ROD, "§aBolsa de cores", new String[] { "§7Colora o mapa com sua paleta de cores!", "  ", "§eEncontrado apenas em §bCaixas Misteriosas§e." }));
		}
		
		// "bolsadecoresneutro" is a separate key, so holding the plain colour-bag permission does
		// not unlock this icon.
		if(hasGadget(player, "bolsadecoresneutro")) {
			i.setItem(13, Criar.add(Material.STICK, "§aBolsa de cores neutra", new String[] { "§7Colora o mapa com sua paleta de cores!", "  ", "§eClique para selecionar!" }));
		}
		else {
			i.setItem(13, Criar.add(Material.STICK, "§aBolsa de cores neutra", new String[] { "§7Colora o mapa com sua paleta de cores!", "  ", "§eEncontrado apenas em §bCaixas Misteriosas§e." }));
		}
		
		// These two dye stacks in slots 14 and 15 carry only a data value, with no custom name or
		// lore, and they are placed without any permission check.
		i.setItem(14, new ItemStack(Material.INK_SACK, 1, (short) 1));
		i.setItem(15, new ItemStack(Material.INK_SACK, 1, (short) 6));
		
		
		// Slots 48, 49 and 50 are columns 3, 4 and 5 of the bottom row (5*9 + 4 = 49 is its
		// centre). Back sits in the middle, with remove on its left and the status paper on its
		// right.
		i.setItem(49, Criar.add(Material.ARROW, "§aVoltar"));
		// The barrier icon takes slot 48, just left of the back arrow.
		i.setItem(48, Criar.add(Material.BARRIER, "§cRemover arma"));
		
		
		// A missing map entry shows the "none selected" text. Otherwise the stored string is
		// appended after a §7 code, so a stored value "Arco" is shown as "Arma selecionada: Arco",
		// with the value in gray after the green label.
		if(!armas.containsKey(player)) {
			i.setItem(50, Criar.add(Material.PAPER, "§aNenhuma arma selecionada"));
		}
		else {
			i.setItem(50, Criar.add(Material.PAPER, "§aArma selecionada: §7" +Gadgets.armas.get(player)));
		}
		
		player.openInventory(i);
	}
	
	/**
	 * Ownership is purely a permission check on "gadgets." plus the lowercased name, so
	 * "TeleportBow" and "teleportbow" both test "gadgets.teleportbow". A null name throws
	 * NullPointerException from toLowerCase before any permission lookup.
	 */
	public static boolean hasGadget(Player player, String gad) {
		if(player.hasPermission("gadgets."+gad.toLowerCase())) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * True when the player has an entry in either map. The weapon map is checked first, but either
	 * hit returns true, so the order does not change the answer.
	 */
	public static boolean isUsing(Player player) {
		if(armas.containsKey(player)) {
			return true;
		}
		else if (montarias.containsKey(player)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns the weapon name if one is stored, otherwise the mount name, otherwise the literal
	 * "Nenhum". A player with weapon "A" and mount "B" gets "A", so the mount is not reported
	 * while a weapon is selected.
	 */
	public static String getUsing(Player player) {
		if(armas.containsKey(player)) {
			return armas.get(player);
		}
		else if (montarias.containsKey(player)) {
			return montarias.get(player);
		}
		
		// Fallback for a player in neither map. It is an ordinary string rather than null, so
		// callers can display it directly.
		return "Nenhum";
	}
	
	/**
	 * Opens the first mount page with 21 mounts, each built by one pattern. The code makes a spawn
	 * egg with a fixed data value and gives it a green (§a) name and a click prompt if hasGadget
	 * passes, or a red (§c) name and the mystery-box line if not. It then places the egg in its
	 * slot. The slots fill columns 1 to 7 of rows 1 to 3, counting from 0 (10-16, 19-25, 28-34),
	 * which leaves the outer columns free for navigation.
	 */
	public static void getMontMenu(Player p) {
		// Uses the same title as getMontMenu2, so the two pages differ only in their contents,
		// such as the arrow in slot 26 here and in slot 18 on page two.
		Inventory i = Bukkit.createInventory(null, 54, "§7Selecione uma montaria");
		
		// The key "creeper" maps to "gadgets.creeper". Each block writes the key, display name and
		// egg data value separately in both branches, so renaming or re-keying a mount means
		// editing every copy.
		if(hasGadget(p, "creeper")) {
			// The third constructor argument is the item's data value, which selects the spawn egg
			// variant used as the icon. It is repeated unchanged in the else branch.
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
			// getItemMeta returns a copy of the item's metadata, so edits to im have no effect
			// until setItemMeta is called below.
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aCreeper");
			
			// The lore has four lines: two description lines, a spacer and the status line that
			// differs between the owned and unowned branches.
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			// A gray code followed by two spaces shows as an empty spacer line.
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			// Writes the edited copy back onto the stack. Without this call the menu would show a
			// plain, unnamed egg.
			is.setItemMeta(im);
			
			// Slot 10 is row 1, column 1 (1*9 + 1), the first cell of the icon grid.
			i.setItem(10, is);
		}
		
		else {
			// Unowned branch: the same egg, differing from the owned one only in the red §c name
			// and the mystery-box lore line.
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cCreeper");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(10, is);
		}
		
		if(hasGadget(p, "esqueleto")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 51);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aEsqueleto");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(11, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 51);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cEsqueleto");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(11, is);
		}
		
		if(hasGadget(p, "aranha")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 52);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aAranha");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(12, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 52);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cAranha");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(12, is);
		}
		
		if(hasGadget(p, "zumbi")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aZumbi");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(13, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cZumbi");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(13, is);
		}
		
		if(hasGadget(p, "slime")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 55);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aSlime");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(14, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 55);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cSlime");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(14, is);
		}
		
		if(hasGadget(p, "ghast")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 56);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aGhast");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(15, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 56);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cGhast");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(15, is);
		}
		
		if(hasGadget(p, "homemporcozumbi")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 57);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aHomem porco zumbi");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(16, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 57);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cHomem porco zumbi");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(16, is);
		}
		
		if(hasGadget(p, "enderman")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 58);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aEnderman");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			// Slot 19 starts the next icon row (2*9 + 1). It skips slots 17 and 18, which are the
			// right and left border columns.
			i.setItem(19, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 58);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cEnderman");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(19, is);
		}
		
		if(hasGadget(p, "aranhadacaverna")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 59);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aAranha da caverna");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(20, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 59);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cAranha da caverna");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(20, is);
		}
		
		if(hasGadget(p, "traca")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 60);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aTraça");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(21, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 60);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cTraça");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(21, is);
		}
		
		if(hasGadget(p, "blaze")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 61);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aBlaze");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(22, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 61);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cBlaze");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(22, is);
		}
		
		if(hasGadget(p, "cubodemagma")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 62);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aCubo de magma");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(23, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 62);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cCubo de magma");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(23, is);
		}
		
		if(hasGadget(p, "morcego")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 65);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aMorcego");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(24, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 65);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cMorcego");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(24, is);
		}
		
		if(hasGadget(p, "bruxa")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 66);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aBruxa");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(25, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 66);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cBruxa");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(25, is);
		}
		
		if(hasGadget(p, "endermite")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 67);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aEndermite");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			// Slot 28 begins the last icon row (3*9 + 1), which runs to slot 34.
			i.setItem(28, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 67);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cEndermite");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(28, is);
		}
		
		if(hasGadget(p, "guardiao")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 68);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aGuardião");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(29, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 68);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cGuardião");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(29, is);
		}
		
		if(hasGadget(p, "porco")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aPorco");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(30, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cPorco");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(30, is);
		}
		
		if(hasGadget(p, "ovelha")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aOvelha");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(31, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cOvelha");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(31, is);
		}
		
		if(hasGadget(p, "vaca")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aVaca");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(32, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cVaca");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(32, is);
		}
		
		if(hasGadget(p, "galinha")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aGalinha");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(33, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cGalinha");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(33, is);
		}
		
		if(hasGadget(p, "lobo")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aLobo");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(34, is);
		}
		
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cLobo");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			// Slot 34 (3*9 + 7) is the last cell of the grid and holds the 21st mount on this
			// page.
			i.setItem(34, is);
		}
		
		// Slot 26 (2*9 + 8) is the right-hand border cell of the middle icon row and holds the
		// next-page arrow beside the grid.
		i.setItem(26, Criar.add(Material.ARROW, "§aPróxima página"));
		// The bottom-row controls and status paper repeat the weapon menu's layout in slots 48 to
		// 50, with the barrier labelled for removing the mount.
		i.setItem(49, Criar.add(Material.ARROW, "§aVoltar"));
		i.setItem(48, Criar.add(Material.BARRIER, "§cRemover montaria"));
		
		
		// Uses the same status rule as the weapon menu but reads montarias. The weapon map is not
		// consulted, so a player with both selections still sees their mount here.
		if(!montarias.containsKey(p)) {
			i.setItem(50, Criar.add(Material.PAPER, "§aNenhuma montaria selecionada"));
		}
		else {
			i.setItem(50, Criar.add(Material.PAPER, "§aMontaria selecionada: §7" +Gadgets.montarias.get(p)));
		}
		
		// The inventory is opened only after every slot has been set, so the page appears already
		// filled.
		p.openInventory(i);
	
	}
	
	/**
	 * Opens the second mount page with six more mounts in slots 10 to 15 of the first icon row.
	 * They use the same owned/unowned pattern and data-value eggs as the first page, and a
	 * previous-page arrow replaces the next-page one.
	 */
	public static void getMontMenu2(Player p) {
		Inventory i = Bukkit.createInventory(null, 54, "§7Selecione uma montaria");
		
		// Keys here follow the same "gadgets.<name>" scheme, so "coguvaca" checks
		// "gadgets.coguvaca".
		if(hasGadget(p, "coguvaca")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 96);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aCoguvaca");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			// Slot numbering starts again at 10 because each page is a separate inventory.
			i.setItem(10, is);
		}
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 96);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cCoguvaca");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(10, is);
		}
		
		if(hasGadget(p, "jaguatirica")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aJaguatirica");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(11, is);
		}
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cJaguatirica");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(11, is);
		}
		
		if(hasGadget(p, "cavalo")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aCavalo");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(12, is);
		}
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cCavalo");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(12, is);
		}
		
		if(hasGadget(p, "coelho")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 101);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aCoelho");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(13, is);
		}
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 101);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cCoelho");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(13, is);
		}
		
		if(hasGadget(p, "aldeao")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aAldeão");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(14, is);
		}
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cAldeão");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(14, is);
		}
		
		if(hasGadget(p, "gigante")) {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§aGigante");
			
			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eClique para selecionar!");
			
			im.setLore(il);
			
			is.setItemMeta(im);
			
			i.setItem(15, is);
		}
		else {
			ItemStack is = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cGigante");

			ArrayList<String> il = new ArrayList<String>();
			il.add("§7Monte em um monstro para assustar");
			il.add("§7os outros jogadores!");
			il.add("§7  ");
			il.add("§eEncontrado apenas em §bCaixas Misteriosas§e.");

			im.setLore(il);

			is.setItemMeta(im);

			i.setItem(15, is);
		}
		
		// Slot 18 (2*9 + 0) is the left border of the middle icon row, mirroring the next-page
		// arrow in slot 26 on the first page.
		i.setItem(18, Criar.add(Material.ARROW, "§aPágina anterior"));
		
		// Back and remove sit in the same slots 49 and 48 as on page one, so the bottom row looks
		// the same on both pages.
		i.setItem(49, Criar.add(Material.ARROW, "§aVoltar"));
		i.setItem(48, Criar.add(Material.BARRIER, "§cRemover montaria"));
		
		
		// The status paper is computed the same way on both pages, so switching pages keeps
		// showing the current mount selection.
		if(!montarias.containsKey(p)) {
			i.setItem(50, Criar.add(Material.PAPER, "§aNenhuma montaria selecionada"));
		}
		else {
			i.setItem(50, Criar.add(Material.PAPER, "§aMontaria selecionada: §7" + Gadgets.montarias.get(p)));
		}
		
		// As on the first page, a new inventory is built on each call, so ownership and selection
		// are read again whenever the player moves between pages.
		p.openInventory(i);
	}
	
}
