/*
 * Lets a player open a particle-effect menu with /funnyeffect, and handles clicks in that menu and
 * in the per-particle submenus it opens. onCommand passes the player to ParticleAPI.getMenu.
 * onClick routes each click by the clicked inventory's title. In the main menu, the clicked item's
 * material picks a particle; if ParticleAPI.hasParticle allows it, a 36-slot submenu is built. In
 * each submenu, the clicked item's display name picks a shape, which starts through one of the
 * Maths.Normal* calls, and a label for the player is stored in the shared static map
 * ParticleAPI.usingParticle. The titles and item names built here are the literal strings later
 * branches compare with equals, so changing one means changing its match too.
 */
package me.bruno.funnyeffects.comandos;

import me.bruno.funnyeffects.Main;
import me.bruno.funnyeffects.api.Criar;
import me.bruno.funnyeffects.api.Maths;
import me.bruno.funnyeffects.api.ParticleAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Implements both CommandExecutor and Listener, so one instance can serve as the /funnyeffect
 * executor and as the receiver of inventory click events.
 */
public class FunnyEffect implements CommandExecutor, Listener {
  /**
   * Captured once, when the class is initialized, so Main.getInstance() must already return the
   * plugin instance by then; if it returned null at that moment, the config lookup in onClick
   * would have no object to call on.
   */
  public static Main main = Main.getInstance();
  
  /**
   * Only players get a menu, since the menu is an inventory opened for a Player; the other
   * parameters are used only to check the command name.
   */
  public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
    // Console and command blocks get the error message, and false is returned for them, which
    // Bukkit treats as a usage failure.
    if (!(s instanceof Player)) {
      s.sendMessage("§cVocê não é um jogador para usar esta opção!"); 
      return false;
    }
    Player p = (Player)s;
    // The name check lets this executor tell /funnyeffect apart from other commands; for any other
    // name a player falls through and still gets true, with nothing sent.
    if (c.getName().equalsIgnoreCase("funnyeffect"))
      if (args.length == 0) {
        // Exactly zero arguments opens the menu; /funnyeffect with any argument, even one, only
        // gets the usage line below.
        ParticleAPI.getMenu(p);
      } else {
        s.sendMessage("§cUse /funnyeffect para abrir o menu de partículas disponíveis!");
      }  
    // True for every player path, so Bukkit never prints the command's own usage text for a
    // player.
    return true;
  }
  
  /**
   * Runs for every inventory click on the server, not only in this plugin's menus. So it first
   * drops clicks with no item, then decides by the clicked inventory's title whether the click
   * belongs to one of its menus. Clicks in other inventories are left alone, except the protected
   * configured item.
   */
  @EventHandler
  public void onClick(InventoryClickEvent e) {
    // The cast assumes the clicker is a Player, since getWhoClicked returns the broader
    // HumanEntity type.
    Player p = (Player)e.getWhoClicked();
    // clicks outside any slot carry no item
    if (e.getCurrentItem() == null)
      return;
    Material c = e.getCurrentItem().getType();
    // An empty slot reports AIR rather than null, so both cases end here before any item meta is
    // read.
    if (c == null || c == Material.AIR)
      return; 
    // The title string is the only thing that identifies which menu was clicked; the inventories
    // built below are created with a null holder, so there is nothing else to tell them apart.
    String d = e.getClickedInventory().getTitle();
    // Protects the item named by the config key Item.displayName, but only while it sits in the
    // player's own inventory. The == test compares the clicked inventory object with the player's
    // inventory object. "&" codes from the config are turned into "§" so they compare equal to the
    // formatted name; for example "&aMenu" becomes "§aMenu".
    if (e.getClickedInventory() == p.getInventory() && main.getConfig().getString("Item.displayName").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName())) 
      e.setCancelled(true); 
    // Main menu: the clicked item's material, not its name, chooses the particle, so each particle
    // needs a distinct material in that menu, apart from the paper case further down.
    if (d.equals("§7Selecione uma partícula")) {
      // Cancelling first means no click in this menu can take or move an item, even one that
      // matches no branch below.
      e.setCancelled(true);
      // Each particle branch has the same shape: ask ParticleAPI.hasParticle with a lowercase key,
      // then either open the submenu or send the refusal. The hasParticle keys are separate
      // strings from the submenu titles and from the labels stored later.
      if (c == Material.RED_ROSE) {
        if (ParticleAPI.hasParticle(p, "corações")) {
          // 36 slots are four rows of nine. Option slots 10, 12, 14 and 16 fall in the second row
          // at columns 1, 3, 5 and 7 (10 = 1×9 + 1), leaving a gap between each. Slot 31 = 3×9 + 4
          // is the middle of the last row.
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Corações");
          // All four options use the same material, so the submenu branches below identify the
          // shape by display name only; the "§8⬛ ..." strings must stay identical to those
          // comparisons.
          i.setItem(10, Criar.add(Material.RED_ROSE, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.RED_ROSE, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.RED_ROSE, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.RED_ROSE, "§8⬛ Linha"));
          // The back arrow is matched in the submenus by its name "§aVoltar", and in this main
          // menu by its ARROW material.
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          // A player without the particle stays in the main menu; only the message is sent.
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.FLINT_AND_STEEL) {
        if (ParticleAPI.hasParticle(p, "chamas")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Chamas");
          i.setItem(10, Criar.add(Material.FLINT_AND_STEEL, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.FLINT_AND_STEEL, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.FLINT_AND_STEEL, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.FLINT_AND_STEEL, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.DEAD_BUSH) {
        if (ParticleAPI.hasParticle(p, "criticos")) {
          // This title must match, character for character, the "§7Partículas > Crítical" branch
          // near the end, or clicks in this submenu would not be cancelled or handled.
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Crítical");
          i.setItem(10, Criar.add(Material.DEAD_BUSH, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.DEAD_BUSH, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.DEAD_BUSH, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.DEAD_BUSH, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.MELON_SEEDS) {
        // The key passed here has no accents, while the submenu title and the stored label are
        // "Críticos mágicos"; the three strings are compared in different places.
        if (ParticleAPI.hasParticle(p, "criticos mágicos")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Críticos mágicos");
          i.setItem(10, Criar.add(Material.MELON_SEEDS, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.MELON_SEEDS, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.MELON_SEEDS, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.MELON_SEEDS, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.FIREWORK) {
        if (ParticleAPI.hasParticle(p, "foguetes")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Foguetes");
          i.setItem(10, Criar.add(Material.FIREWORK, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.FIREWORK, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.FIREWORK, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.FIREWORK, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.SULPHUR) {
        // Opens the "§7Partículas > Fumaça" submenu, whose handler further down starts
        // SMOKE_NORMAL for every shape, whatever material the icons show.
        if (ParticleAPI.hasParticle(p, "fumaça")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Fumaça");
          i.setItem(10, Criar.add(Material.FLINT_AND_STEEL, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.FLINT_AND_STEEL, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.FLINT_AND_STEEL, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.FLINT_AND_STEEL, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.FERMENTED_SPIDER_EYE) {
        if (ParticleAPI.hasParticle(p, "magia da bruxa")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Magia da Bruxa");
          i.setItem(10, Criar.add(Material.FERMENTED_SPIDER_EYE, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.FERMENTED_SPIDER_EYE, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.FERMENTED_SPIDER_EYE, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.FERMENTED_SPIDER_EYE, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.WATER_BUCKET) {
        if (ParticleAPI.hasParticle(p, "gotas de água")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Gotas d'água");
          i.setItem(10, Criar.add(Material.WATER_BUCKET, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.WATER_BUCKET, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.WATER_BUCKET, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.WATER_BUCKET, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.LAVA_BUCKET) {
        if (ParticleAPI.hasParticle(p, "gotas de lava")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Gotas de Lava");
          i.setItem(10, Criar.add(Material.LAVA_BUCKET, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.LAVA_BUCKET, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.LAVA_BUCKET, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.LAVA_BUCKET, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.BLAZE_POWDER) {
        if (ParticleAPI.hasParticle(p, "aldeão zangado")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Aldeão Zangado");
          i.setItem(10, Criar.add(Material.BLAZE_POWDER, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.BLAZE_POWDER, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.BLAZE_POWDER, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.BLAZE_POWDER, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.EMERALD) {
        if (ParticleAPI.hasParticle(p, "aldeão feliz")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Aldeão Feliz");
          i.setItem(10, Criar.add(Material.EMERALD, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.EMERALD, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.EMERALD, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.EMERALD, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.JUKEBOX) {
        if (ParticleAPI.hasParticle(p, "música")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Música");
          i.setItem(10, Criar.add(Material.JUKEBOX, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.JUKEBOX, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.JUKEBOX, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.JUKEBOX, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.EYE_OF_ENDER) {
        if (ParticleAPI.hasParticle(p, "portal")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Portal");
          i.setItem(10, Criar.add(Material.EYE_OF_ENDER, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.EYE_OF_ENDER, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.EYE_OF_ENDER, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.EYE_OF_ENDER, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.PAPER && e.getCurrentItem().getItemMeta().getDisplayName().equals("§aLetras")) {
        if (ParticleAPI.hasParticle(p, "letras")) {
          Inventory i = Bukkit.createInventory(null, 36, "§7Partículas > Letras");
          i.setItem(10, Criar.add(Material.PAPER, "§8⬛ Áereo"));
          i.setItem(12, Criar.add(Material.PAPER, "§8⬛ Circular"));
          i.setItem(14, Criar.add(Material.PAPER, "§8⬛ Aréola"));
          i.setItem(16, Criar.add(Material.PAPER, "§8⬛ Linha"));
          i.setItem(31, Criar.add(Material.ARROW, "§aVoltar"));
          p.openInventory(i);
        } else {
          p.sendMessage("§cVocê não possui esta partícula!");
        } 
      } else if (c == Material.ARROW) {
        // In the main menu, the arrow calls ParticleAPI.getMenu, the same call /funnyeffect makes.
        // The submenus' back buttons call getPrincipalMenu instead.
        ParticleAPI.getMenu(p);
      } else if (c == Material.BARRIER) {
        // The barrier stops the player's running effect through Maths.stopEffect; nothing here
        // removes the player's entry from ParticleAPI.usingParticle.
        Maths.stopEffect(p);
      } 
    } else if (d.equals("§7Partículas > Letras")) {
      e.setCancelled(true);
      // Shapes map by name: "Áereo" to NormalAtom, "Circular" to NormalCircle, "Aréola" to
      // NormalHalo, "Linha" to NormalLine. An item whose name matches none of them, or the back
      // button, changes no stored label.
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "ENCHANTMENT_TABLE", 1.0F);
        // put replaces any previous label for this player, so ParticleAPI.usingParticle holds at
        // most one label per player, the last one chosen. Some branches store the label before the
        // Maths call and some after.
        ParticleAPI.usingParticle.put(p, "Letras");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        ParticleAPI.usingParticle.put(p, "Letras");
        Maths.NormalCircle(p, "ENCHANTMENT_TABLE", 1.0F);
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        ParticleAPI.usingParticle.put(p, "Letras");
        Maths.NormalHalo(p, "ENCHANTMENT_TABLE", 1.0F);
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        ParticleAPI.usingParticle.put(p, "Letras");
        Maths.NormalLine(p, "ENCHANTMENT_TABLE", 1.0F);
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        // The submenu's back button uses getPrincipalMenu rather than getMenu.
        ParticleAPI.getPrincipalMenu(p);
      } 
    } else if (d.equals("§7Partículas > Portal")) {
      // Portal submenu: each shape is started with the particle name "PORTAL" and labelled
      // "Portal".
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        ParticleAPI.usingParticle.put(p, "Portal");
        Maths.NormalAtom(p, "PORTAL", 1.0F);
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        ParticleAPI.usingParticle.put(p, "Portal");
        Maths.NormalCircle(p, "PORTAL", 1.0F);
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        ParticleAPI.usingParticle.put(p, "Portal");
        Maths.NormalHalo(p, "PORTAL", 1.0F);
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        ParticleAPI.usingParticle.put(p, "Portal");
        Maths.NormalLine(p, "PORTAL", 1.0F);
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        // The return only ends the handler early; the branch is already the last step of the
        // method.
        return;
      } 
    } else if (d.equals("§7Partículas > Música")) {
      // Música submenu uses the particle name "NOTE"; the label "Música" keeps its accent, as
      // written in the title.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        ParticleAPI.usingParticle.put(p, "Música");
        Maths.NormalAtom(p, "NOTE", 1.0F);
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "NOTE", 1.0F);
        ParticleAPI.usingParticle.put(p, "Música");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "NOTE", 1.0F);
        ParticleAPI.usingParticle.put(p, "Música");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "NOTE", 1.0F);
        ParticleAPI.usingParticle.put(p, "Música");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        return;
      } 
    } else if (d.equals("§7Partículas > Aldeão Feliz")) {
      // Worked trace: with "aldeão feliz" allowed, clicking the emerald in the main menu opens
      // this title. Clicking "§8⬛ Circular" here then calls NormalCircle(p, "VILLAGER_HAPPY",
      // 1.0F) and stores "Aldeão Feliz" for p.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "VILLAGER_HAPPY", 1.0F);
        ParticleAPI.usingParticle.put(p, "Aldeão Feliz");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "VILLAGER_HAPPY", 1.0F);
        ParticleAPI.usingParticle.put(p, "Aldeão Feliz");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "VILLAGER_HAPPY", 1.0F);
        ParticleAPI.usingParticle.put(p, "Aldeão Feliz");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "VILLAGER_HAPPY", 1.0F);
        ParticleAPI.usingParticle.put(p, "Aldeão Feliz");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        return;
      } 
    } else if (d.equals("§7Partículas > Aldeão Zangado")) {
      // Aldeão Zangado submenu uses "VILLAGER_ANGRY"; it is reached from the main menu through the
      // blaze powder icon.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "VILLAGER_ANGRY", 1.0F);
        ParticleAPI.usingParticle.put(p, "Aldeão Zangado");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "VILLAGER_ANGRY", 1.0F);
        ParticleAPI.usingParticle.put(p, "Aldeão Zangado");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "VILLAGER_ANGRY", 1.0F);
        ParticleAPI.usingParticle.put(p, "Aldeão Zangado");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "VILLAGER_ANGRY", 1.0F);
        ParticleAPI.usingParticle.put(p, "Aldeão Zangado");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        return;
      } 
    } else if (d.equals("§7Partículas > Gotas de Lava")) {
      // Matches the title built for the lava-bucket icon, with a capital "L" in "Lava", and starts
      // "DRIP_LAVA" for each shape.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "DRIP_LAVA", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas de Lava");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "DRIP_LAVA", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas de Lava");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "DRIP_LAVA", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas de Lava");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "DRIP_LAVA", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas de Lava");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        return;
      } 
    } else if (d.equals("§7Partículas > Gotas d'água")) {
      // The title here must keep the apostrophe form "Gotas d'água", exactly as it was built for
      // the water-bucket submenu.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "DRIP_WATER", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas d'água");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "DRIP_WATER", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas d'água");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "DRIP_WATER", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas d'água");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "DRIP_WATER", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas d'água");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        return;
      } 
    } else if (d.equals("§7Partículas > Magia da Bruxa")) {
      // Magia da Bruxa submenu uses "SPELL_WITCH" and is opened from the fermented spider eye.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "SPELL_WITCH", 1.0F);
        ParticleAPI.usingParticle.put(p, "Magia da Bruxa");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "SPELL_WITCH", 1.0F);
        ParticleAPI.usingParticle.put(p, "Magia da Bruxa");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "SPELL_WITCH", 1.0F);
        ParticleAPI.usingParticle.put(p, "Magia da Bruxa");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "SPELL_WITCH", 1.0F);
        ParticleAPI.usingParticle.put(p, "Magia da Bruxa");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        return;
      } 
    } else if (d.equals("§7Partículas > Fumaça")) {
      // Every Fumaça shape passes "SMOKE_NORMAL", whatever material the submenu's icons show.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "SMOKE_NORMAL", 1.0F);
        ParticleAPI.usingParticle.put(p, "Fumaça");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "SMOKE_NORMAL", 1.0F);
        ParticleAPI.usingParticle.put(p, "Fumaça");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "SMOKE_NORMAL", 1.0F);
        ParticleAPI.usingParticle.put(p, "Fumaça");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "SMOKE_NORMAL", 1.0F);
        ParticleAPI.usingParticle.put(p, "Fumaça");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        return;
      } 
    } else if (d.equals("§7Partículas > Críticos mágicos")) {
      // The title here is spelled "Críticos mágicos", the same as the submenu creation; the label
      // stored uses the same text.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "CRIT_MAGIC", 1.0F);
        ParticleAPI.usingParticle.put(p, "Críticos mágicos");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "CRIT_MAGIC", 1.0F);
        ParticleAPI.usingParticle.put(p, "Críticos mágicos");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "CRIT_MAGIC", 1.0F);
        ParticleAPI.usingParticle.put(p, "Críticos mágicos");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "CRIT_MAGIC", 1.0F);
        ParticleAPI.usingParticle.put(p, "Críticos mágicos");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
        return;
      } 
    } else if (d.equals("§7Partículas > Chamas")) {
      // Chamas submenu uses "FLAME" and is reached from the flint and steel icon.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "FLAME", 1.0F);
        ParticleAPI.usingParticle.put(p, "Chamas");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "FLAME", 1.0F);
        ParticleAPI.usingParticle.put(p, "Chamas");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "FLAME", 1.0F);
        ParticleAPI.usingParticle.put(p, "Chamas");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "FLAME", 1.0F);
        ParticleAPI.usingParticle.put(p, "Chamas");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        // Unlike several submenus above, this back branch has no return, which makes no difference
        // because nothing follows in the method.
        ParticleAPI.getPrincipalMenu(p);
      } 
    } else if (d.equals("§7Partículas > Corações")) {
      // Corações submenu uses "HEART"; its title is created when the red rose is clicked in the
      // main menu.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "HEART", 1.0F);
        ParticleAPI.usingParticle.put(p, "Corações");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "HEART", 1.0F);
        ParticleAPI.usingParticle.put(p, "Corações");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "HEART", 1.0F);
        ParticleAPI.usingParticle.put(p, "Corações");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "HEART", 1.0F);
        ParticleAPI.usingParticle.put(p, "Corações");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
      } 
    } else if (d.equals("§7Partículas > Gotas de lava")) {
      // String.equals is case-sensitive, so this title, with a lowercase "lava", is a different
      // string from "§7Partículas > Gotas de Lava" handled earlier. Each shape here passes "FLAME"
      // and stores the lowercase label "Gotas de lava".
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "FLAME", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas de lava");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "FLAME", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas de lava");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "FLAME", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas de lava");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "FLAME", 1.0F);
        ParticleAPI.usingParticle.put(p, "Gotas de lava");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
      } 
    } else if (d.equals("§7Partículas > Foguetes")) {
      // Foguetes submenu uses "FIREWORKS_SPARK" and is opened from the firework icon.
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "FIREWORKS_SPARK", 1.0F);
        ParticleAPI.usingParticle.put(p, "Foguetes");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "FIREWORKS_SPARK", 1.0F);
        ParticleAPI.usingParticle.put(p, "Foguetes");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "FIREWORKS_SPARK", 1.0F);
        ParticleAPI.usingParticle.put(p, "Foguetes");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "FIREWORKS_SPARK", 1.0F);
        ParticleAPI.usingParticle.put(p, "Foguetes");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
      } 
    } else if (d.equals("§7Partículas > Crítical")) {
      // Crítical submenu uses the particle name "CRIT" and stores the label "Crítical", matching
      // the title text rather than the hasParticle key "criticos".
      e.setCancelled(true);
      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Áereo")) {
        Maths.NormalAtom(p, "CRIT", 1.0F);
        ParticleAPI.usingParticle.put(p, "Crítical");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Circular")) {
        Maths.NormalCircle(p, "CRIT", 1.0F);
        ParticleAPI.usingParticle.put(p, "Crítical");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Aréola")) {
        Maths.NormalHalo(p, "CRIT", 1.0F);
        ParticleAPI.usingParticle.put(p, "Crítical");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8⬛ Linha")) {
        Maths.NormalLine(p, "CRIT", 1.0F);
        ParticleAPI.usingParticle.put(p, "Crítical");
      } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVoltar")) {
        ParticleAPI.getPrincipalMenu(p);
      } 
    } 
  }
}
