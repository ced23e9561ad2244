/*
 * Runs a gadget selector for players. A command opens the main menu through Gadgets, and clicks in
 * the menus are routed by inventory title and clicked item to either equip a weapon in hotbar slot
 * 4 or spawn a named creature for the player to ride. Per-player state lives in static maps:
 * Gadgets.armas holds the equipped weapon, Gadgets.montarias holds the chosen mount, and
 * MontManager.entityPassager holds the spawned mount entity so it can be removed later. Both
 * listeners block dropping or moving weapon items, matching either the armas entry or the gold
 * display names. Each selection checks ownership with Gadgets.hasGadget, refuses a second weapon
 * or mount, and records the state before the menu is reopened.
 */
package me.bruno.funnyeffects.comandos;

import me.bruno.funnyeffects.api.Criar;
import me.bruno.funnyeffects.api.ParticleAPI;
import me.bruno.funnyeffects.api.gadgets.Gadgets;
import me.bruno.funnyeffects.api.gadgets.MontManager;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Horse;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Serves as both a command executor and an event listener; it keeps no fields of its own, so all
 * of its state lives in the static maps of Gadgets and MontManager.
 */
public class FunnyGadgets implements CommandExecutor, Listener{
	
	  /**
	   * Returns true in every case, so Bukkit never prints the command's registered usage text;
	   * wrong arguments get a hint message instead.
	   */
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	  {
	    // The name test lets this executor ignore any other command routed to it; one or more
	    // arguments of any kind get the hint rather than the menu.
	    if (cmd.getName().equalsIgnoreCase("funnygadgets")){
	      if (args.length == 0){
		      Gadgets.getMenu((Player) sender);
	      }else{sender.sendMessage("§cUse /funnygadgets para ver os gadgets disponíveis!");}
	    }
	    // Reached for every command name, including ones that did nothing here.
	    return true;
	  }

	  /**
	   * Cancels any drop while the player has any weapon recorded in Gadgets.armas, whatever the
	   * dropped item is; otherwise it cancels only drops of the three weapon items recognised by
	   * display name.
	   */
	  @EventHandler
	  public void onDrop(PlayerDropItemEvent e){
		  // The comparison ignores case, which is what lets "§6Arco Teleportador" match the bow
		  // that onClick creates as "§6Arco teleportador". Because the constant is the receiver, a
		  // missing display name passed as null makes equalsIgnoreCase return false instead of
		  // throwing.
		  if (Gadgets.armas.containsKey(e.getPlayer()) || "§6Arco Teleportador".equalsIgnoreCase(e.getItemDrop().getItemStack().getItemMeta().getDisplayName()) || "§6Bolsa de cores".equalsIgnoreCase(e.getItemDrop().getItemStack().getItemMeta().getDisplayName()) || "§6Bolsa de cores neutra".equalsIgnoreCase(e.getItemDrop().getItemStack().getItemMeta().getDisplayName())){
			  e.setCancelled(true);
		  }
	  }
	  
	  /**
	   * Handles every inventory click in three stages: it skips empty slots, protects weapon items
	   * in the clicker's own inventory, then dispatches on the clicked inventory's title to the
	   * selector, weapon or mount menu. Titles are the only thing telling the menus apart, so
	   * these strings and the titles the menus are opened with have to agree.
	   */
	  @EventHandler
	  public void onClick(InventoryClickEvent e){
		  Player p = (Player) e.getWhoClicked();
		  // Clicks on a null slot or on air are ignored entirely, which keeps every getItemMeta
		  // call further down away from empty stacks.
		  if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR){
			  // Only clicks inside the player's own inventory are protected. While any armas entry
			  // exists, every such click is cancelled; otherwise only clicks on the three named
			  // weapon items are. No return follows, so the title checks below still run after a
			  // cancel.
			  if (e.getClickedInventory() == p.getInventory() && (Gadgets.armas.containsKey(p) || "§6Arco Teleportador".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()) || "§6Bolsa de cores".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()) || "§6Bolsa de cores neutra".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))){
				  e.setCancelled(true);
			  }
			  // Main selector: every click is cancelled so no item can be taken out, and only the
			  // item's type picks the action: bow for weapons, saddle for mounts, blaze powder for
			  // the particle menu, arrow to close.
			  if (e.getClickedInventory().getTitle().equalsIgnoreCase("§7Gadgets selector")){
				  e.setCancelled(true);
				  if (e.getCurrentItem().getType() == Material.BOW){
					  Gadgets.getCombatMenu(p);
				  }else if (e.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE){
				  }else if (e.getCurrentItem().getType() == Material.SADDLE){
					  Gadgets.getMontMenu(p);
				  }else if (e.getCurrentItem().getType() == Material.BLAZE_POWDER){
					  // The particle menu is built by ParticleAPI, not by Gadgets, so its clicks
					  // are not handled by the title branches here.
					  ParticleAPI.getPrincipalMenu(p);
				  }else if (e.getCurrentItem().getType() == Material.BANNER){
				  }else if (e.getCurrentItem().getType() == Material.ARROW){
					  p.closeInventory();
				  }
			  }else if (e.getClickedInventory().getTitle().equalsIgnoreCase("§7Selecione uma arma")){
				  e.setCancelled(true);
				  if (e.getCurrentItem().getType() == Material.BOW){
					  if (Gadgets.hasGadget(p, "teleportbow") == true){
						  // Weapons ask Gadgets.isUsing whether one is already active, while the
						  // mount branches test montarias.containsKey directly.
						  if (Gadgets.isUsing(p) == true){
							  p.sendMessage("§cVocê já está usando uma arma!");
							  return;
						  }else{
							  // Slot 4 is the middle hotbar slot. It is the single slot shared by
							  // every weapon and by the pig's carrot stick, so placing a weapon
							  // overwrites whatever item was there.
							  p.getInventory().setItem(4, Criar.add(Material.BOW, "§6Arco teleportador", new String[]{"§7Atire para ser teleportado para algum lugar do mapa!"}));
							  // Enchantment.DURABILITY (Unbreaking) is applied at level 20 through
							  // addUnsafeEnchantment, which skips Bukkit's level limit; plain
							  // addEnchantment rejects levels above the enchantment's maximum.
							  p.getInventory().getItem(4).addUnsafeEnchantment(Enchantment.DURABILITY, 20);
							  // The stored text is only a label. The drop and click guards test
							  // containsKey alone, so any entry blocks the player's drops and
							  // own-inventory clicks until the barrier removes it.
							  Gadgets.armas.put(p, "Arco Teleportador");
							  // The menu is closed and opened again only after armas holds the new
							  // entry, so the rebuilt combat menu is created with the weapon
							  // already recorded.
							  p.closeInventory();
							  Gadgets.getCombatMenu(p);
						  }
					  }else{
						  p.sendMessage("§cVocê não tem este gadget!");
						}
				  }else if (e.getCurrentItem().getType() == Material.BLAZE_ROD){
					  if (Gadgets.hasGadget(p, "bolsadecores") == true){
						  if (Gadgets.isUsing(p) == true){
							  p.sendMessage("§cVocê já está usando uma arma!");
							  return;
						  }else{
							  // Same steps as the bow, with a blaze rod named "§6Bolsa de cores"
							  // and the armas label "Bolsa de Cores"; the drop and click guards
							  // match this display name exactly, ignoring case.
							  p.getInventory().setItem(4, Criar.add(Material.BLAZE_ROD, "§6Bolsa de cores", new String[]{"§7Atire para colorir o mapa com cores vivas!"}));
							  p.getInventory().getItem(4).addUnsafeEnchantment(Enchantment.DURABILITY, 20);
							  Gadgets.armas.put(p, "Bolsa de Cores");
							  p.closeInventory();
							  Gadgets.getCombatMenu(p);
						  }
					  }else{
						  p.sendMessage("§cVocê não tem este gadget!");
						}
				  }else if (e.getCurrentItem().getType() == Material.STICK){
					  if (Gadgets.hasGadget(p, "bolsadecoresneutro") == true){
						  if (Gadgets.isUsing(p) == true){
							  p.sendMessage("§cVocê já está usando uma arma!");
							  return;
						  }else{
							  // The neutral variant uses a stick and the label "Bolsa de Cores
							  // Neutra". The gadget key "bolsadecoresneutro" differs in ending
							  // from the display name, so keep the two apart when editing.
							  p.getInventory().setItem(4, Criar.add(Material.STICK, "§6Bolsa de cores neutra", new String[]{"§7Atire para colorir o mapa com cores mortas!"}));
							  p.getInventory().getItem(4).addUnsafeEnchantment(Enchantment.DURABILITY, 20);
							  Gadgets.armas.put(p, "Bolsa de Cores Neutra");
							  p.closeInventory();
							  Gadgets.getCombatMenu(p);
						  }
					  }else{
						  p.sendMessage("§cVocê não tem este gadget!");
						}
				  }else if (e.getCurrentItem() == (new ItemStack(Material.INK_SACK, 1, (short) 1)) || e.getCurrentItem() == (new ItemStack(Material.INK_SACK, 1, (short) 6))){		  }else if (e.getCurrentItem().getType() == Material.ARROW){
					  // Returns to the main selector without closing the current inventory first.
					  Gadgets.getMenu(p);
				  }else if (e.getCurrentItem().getType() == Material.BARRIER){
					  // Barrier unequips. The armas entry is removed first, the menu is rebuilt,
					  // and slot 4 is cleared last. The clear runs even when no weapon was
					  // equipped, so any item in slot 4, such as the pig's carrot stick, is
					  // removed too.
					  Gadgets.armas.remove(p);
					  p.closeInventory();
					  Gadgets.getCombatMenu(p);
					  p.getInventory().clear(4);
				  }
			  }else if (e.getClickedInventory().getTitle().equals("§7Selecione uma montaria")){
				  e.setCancelled(true);
				  if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aCreeper")){
					  if (Gadgets.hasGadget(p, "creeper") == true){
						  if (Gadgets.montarias.containsKey(p)){
							  p.sendMessage("§cVocê já está usando uma montaria!");
							  return;
						  }else{
							  // montarias is written before the menu reopens and before the entity
							  // exists. It marks the player as mounted, while entityPassager keeps
							  // the actual entity.
							  Gadgets.montarias.put(p, "Creeper");
							  p.closeInventory();
							  Gadgets.getMontMenu(p);
							  // spawnCreature returns a LivingEntity, which is cast to the class
							  // matching the requested EntityType. A mismatched pair would throw
							  // ClassCastException after the creature has already been spawned.
							  Creeper c = (Creeper) p.getWorld().spawnCreature(p.getLocation(), EntityType.CREEPER);
							  // The visible custom name puts the owner's name above the mount,
							  // e.g. "§aCreeper de Steve" for a player named Steve.
							  c.setCustomName("§aCreeper de " + p.getName());
							  c.setCustomNameVisible(true);
							  // setPassenger seats the player on the creature, so the player rides
							  // it instead of the creature riding the player.
							  c.setPassenger(p);
							  // Keyed by player, so the barrier branch can find and despawn
							  // exactly this creature; a second put for the same player would
							  // replace the reference, but the montarias check above refuses a
							  // second mount first.
							  MontManager.entityPassager.put(p, c);
						  }
					  }else{
						  p.sendMessage("§cVocê não possui esta montaria!");
						}
				  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEsqueleto")){
					  if (Gadgets.hasGadget(p, "esqueleto") == true){
						  if (Gadgets.montarias.containsKey(p)){
							  p.sendMessage("§cVocê já está usando uma montaria!");
							  return;
						  }else{
							  Gadgets.montarias.put(p, "Esqueleto");
							  p.closeInventory();
							  Gadgets.getMontMenu(p);
							  Skeleton c = (Skeleton) p.getWorld().spawnCreature(p.getLocation(), EntityType.SKELETON);
							  c.setCustomName("§aEsqueleto de " + p.getName());
							  c.setCustomNameVisible(true);
							  c.setPassenger(p);
							  MontManager.entityPassager.put(p, c);
						  }
					  }else{
						  p.sendMessage("§cVocê não possui esta montaria!");
						}
				  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAranha")){
					  if (Gadgets.hasGadget(p, "aranha") == true){
						  if (Gadgets.montarias.containsKey(p)){
							  p.sendMessage("§cVocê já está usando uma montaria!");
							  return;
						  }else{
							  Gadgets.montarias.put(p, "Aranha");
							  p.closeInventory();
							  Gadgets.getMontMenu(p);
							  Spider c = (Spider) p.getWorld().spawnCreature(p.getLocation(), EntityType.SPIDER);
							  c.setCustomName("§aAranha de " + p.getName());
							  c.setCustomNameVisible(true);
							  c.setPassenger(p);
							  MontManager.entityPassager.put(p, c);
						  }
					  }else{
						  p.sendMessage("§cVocê não possui esta montaria!");
						}
				  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aZumbi")){
					  if (Gadgets.hasGadget(p, "zumbi") == true){
						  if (Gadgets.montarias.containsKey(p)){
							  p.sendMessage("§cVocê já está usando uma montaria!");
							  return;
						  }else{
							  Gadgets.montarias.put(p, "Zumbi");
							  p.closeInventory();
							  Gadgets.getMontMenu(p);
							  Zombie c = (Zombie) p.getWorld().spawnCreature(p.getLocation(), EntityType.ZOMBIE);
							  c.setCustomName("§aZumbi de " + p.getName());
							  c.setCustomNameVisible(true);
							  c.setPassenger(p);
							  MontManager.entityPassager.put(p, c);
						  }
					  }else{
						  p.sendMessage("§cVocê não possui esta montaria!");
						}
			  }else if (e.getCurrentItem().getType() == Material.ARROW && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aVoltar")){
					  Gadgets.getMenu(p);
			  }else if (e.getCurrentItem().getType() == Material.BARRIER){
				  // The containsKey test comes before get, so get is only called for a player with
				  // a recorded mount. When that mount is the pig, slot 4 holds the carrot stick
				  // given at spawn and is cleared.
				  if (Gadgets.montarias.containsKey(p) && Gadgets.montarias.get(p).equalsIgnoreCase("Porco")){
					  p.getInventory().clear(4);
				  }
				  // montarias is cleared before the menu is rebuilt, so the reopened page is
				  // created with no mount recorded.
				  Gadgets.montarias.remove(p);
				  p.closeInventory();
				  Gadgets.getMontMenu(p);
				  // Map.remove returns the mapped entity and Entity.remove despawns it. The
				  // containsKey guard keeps remove from being called on null when no entity was
				  // stored.
				  if (MontManager.entityPassager.containsKey(p)){
					  MontManager.entityPassager.remove(p).remove();
				  }
			  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSlime")){
				  if (Gadgets.hasGadget(p, "slime") == true){
					  if (Gadgets.montarias.containsKey(p)){
						  p.sendMessage("§cVocê já está usando uma montaria!");
						  return;
					  }else{
						  Gadgets.montarias.put(p, "Slime");
						  p.closeInventory();
						  Gadgets.getMontMenu(p);
						  // Slimes come in several sizes; no size is set here, so the mount keeps
						  // whatever size the spawn gives it.
						  Slime c = (Slime) p.getWorld().spawnCreature(p.getLocation(), EntityType.SLIME);
						  c.setCustomName("§aSlime de " + p.getName());
						  c.setCustomNameVisible(true);
						  c.setPassenger(p);
						  MontManager.entityPassager.put(p, c);
					  }
				  }else{
					  p.sendMessage("§cVocê não possui esta montaria!");
					}
		  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aGhast")){
			  if (Gadgets.hasGadget(p, "ghast") == true){
				  if (Gadgets.montarias.containsKey(p)){
					  p.sendMessage("§cVocê já está usando uma montaria!");
					  return;
				  }else{
					  Gadgets.montarias.put(p, "Ghast");
					  p.closeInventory();
					  Gadgets.getMontMenu(p);
					  Ghast c = (Ghast) p.getWorld().spawnCreature(p.getLocation(), EntityType.GHAST);
					  c.setCustomName("§aGhast de " + p.getName());
					  c.setCustomNameVisible(true);
					  c.setPassenger(p);
					  MontManager.entityPassager.put(p, c);
				  }
			  }else{
				  p.sendMessage("§cVocê não possui esta montaria!");
				}
	  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHomem porco zumbi")){
		  // Gadget keys are lower case with spaces removed, as in "homemporcozumbi", while the
		  // montarias label keeps the spaced form "Homem porco zumbi".
		  if (Gadgets.hasGadget(p, "homemporcozumbi") == true){
			  if (Gadgets.montarias.containsKey(p)){
				  p.sendMessage("§cVocê já está usando uma montaria!");
				  return;
			  }else{
				  Gadgets.montarias.put(p, "Homem porco zumbi");
				  p.closeInventory();
				  Gadgets.getMontMenu(p);
				  PigZombie c = (PigZombie) p.getWorld().spawnCreature(p.getLocation(), EntityType.PIG_ZOMBIE);
				  c.setCustomName("§aHomem porco zumbi de " + p.getName());
				  c.setCustomNameVisible(true);
				  c.setPassenger(p);
				  MontManager.entityPassager.put(p, c);
			  }
		  }else{
			  p.sendMessage("§cVocê não possui esta montaria!");
			}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEnderman")){
	  if (Gadgets.hasGadget(p, "enderman") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Enderman");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Enderman c = (Enderman) p.getWorld().spawnCreature(p.getLocation(), EntityType.ENDERMAN);
			  c.setCustomName("§aEnderman de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAranha da caverna")){
	  if (Gadgets.hasGadget(p, "aranhadacaverna") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Aranha da caverna");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  CaveSpider c = (CaveSpider) p.getWorld().spawnCreature(p.getLocation(), EntityType.CAVE_SPIDER);
			  c.setCustomName("§aAranha da caverna de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aTraça")){
	  // Keys also drop accents: "traca" for the label "Traça", and likewise "guardiao" and
	  // "aldeao" further down. The key passed to hasGadget and the stored label therefore differ
	  // in spelling.
	  if (Gadgets.hasGadget(p, "traca") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Traça");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Silverfish c = (Silverfish) p.getWorld().spawnCreature(p.getLocation(), EntityType.SILVERFISH);
			  c.setCustomName("§aTraça de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aCubo de magma")){
	  if (Gadgets.hasGadget(p, "cubodemagma") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Cubo de magma");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  MagmaCube c = (MagmaCube) p.getWorld().spawnCreature(p.getLocation(), EntityType.MAGMA_CUBE);
			  c.setCustomName("§aCubo de magma de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aMorcego")){
	  if (Gadgets.hasGadget(p, "morcego") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Morcego");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Bat c = (Bat) p.getWorld().spawnCreature(p.getLocation(), EntityType.BAT);
			  c.setCustomName("§aMorcego de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aBruxa")){
	  if (Gadgets.hasGadget(p, "bruxa") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Bruxa");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Witch c = (Witch) p.getWorld().spawnCreature(p.getLocation(), EntityType.WITCH);
			  c.setCustomName("§aBruxa de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aEndermite")){
	  if (Gadgets.hasGadget(p, "endermite") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Endermite");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Endermite c = (Endermite) p.getWorld().spawnCreature(p.getLocation(), EntityType.ENDERMITE);
			  c.setCustomName("§aEndermite de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aGuardião")){
	  if (Gadgets.hasGadget(p, "guardiao") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Guardião");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Guardian c = (Guardian) p.getWorld().spawnCreature(p.getLocation(), EntityType.GUARDIAN);
			  c.setCustomName("§aGuardião de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aPorco")){
	  if (Gadgets.hasGadget(p, "porco") == true){
		  // The pig is refused for a player who already has a mount, like every other mount, and
		  // additionally while a weapon is equipped.
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }if (Gadgets.armas.containsKey(p)){
			  p.sendMessage("§cVocê não pode usar esta montaria com uma arma em mãos!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Porco");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Pig c = (Pig) p.getWorld().spawnCreature(p.getLocation(), EntityType.PIG);
			  c.setCustomName("§aPorco de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  // setAdult makes sure a grown pig is spawned, and setSaddle, together with the
			  // carrot on a stick in slot 4, is what lets a rider steer a pig in vanilla
			  // Minecraft.
			  c.setAdult();
			  c.setSaddle(true);
			  MontManager.entityPassager.put(p, c);
			  // The stick's name is green rather than one of the gold weapon names, so the name
			  // tests in onDrop and onClick do not match it; the barrier branch clears slot 4
			  // again when this pig mount is removed.
			  p.getInventory().setItem(4, Criar.add(Material.CARROT_STICK, "§aGuie um porco", new String[]{"§7Guie um porco com esta vareta!"}));
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aOvelha")){
	  if (Gadgets.hasGadget(p, "ovelha") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Ovelha");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Sheep c = (Sheep) p.getWorld().spawnCreature(p.getLocation(), EntityType.SHEEP);
			  c.setCustomName("§aOvelha de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aVaca")){
	  if (Gadgets.hasGadget(p, "vaca") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Vaca");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Cow c = (Cow) p.getWorld().spawnCreature(p.getLocation(), EntityType.COW);
			  c.setCustomName("§aVaca de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aGalinha")){
	  if (Gadgets.hasGadget(p, "galinha") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Galinha");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Chicken c = (Chicken) p.getWorld().spawnCreature(p.getLocation(), EntityType.CHICKEN);
			  c.setCustomName("§aGalinha de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aLobo")){
	  if (Gadgets.hasGadget(p, "lobo") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Lobo");
			  p.closeInventory();
			  Gadgets.getMontMenu(p);
			  Wolf c = (Wolf) p.getWorld().spawnCreature(p.getLocation(), EntityType.WOLF);
			  c.setCustomName("§aLobo de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  // Tameable.setOwner records the player as the wolf's owner; the ocelot and the horse
			  // below get the same call.
			  c.setOwner(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aPróxima página")){
	  p.closeInventory();
	  Gadgets.getMontMenu2(p);
	}else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aPágina anterior")){
	  p.closeInventory();
	  Gadgets.getMontMenu(p);
	}else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aCoguvaca")){
	  if (Gadgets.hasGadget(p, "coguvaca") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Coguvaca");
			  p.closeInventory();
			  // Mounts listed on the second page reopen getMontMenu2 after being chosen, so the
			  // player stays on the page they picked from.
			  Gadgets.getMontMenu2(p);
			  MushroomCow c = (MushroomCow) p.getWorld().spawnCreature(p.getLocation(), EntityType.MUSHROOM_COW);
			  c.setCustomName("§aCoguvaca de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aJaguatirica")){
	  if (Gadgets.hasGadget(p, "jaguatirica") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Jaguatirica");
			  p.closeInventory();
			  Gadgets.getMontMenu2(p);
			  Ocelot c = (Ocelot) p.getWorld().spawnCreature(p.getLocation(), EntityType.OCELOT);
			  c.setCustomName("§aJaguatirica de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  c.setOwner(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aCavalo")){
	  if (Gadgets.hasGadget(p, "cavalo") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Cavalo");
			  p.closeInventory();
			  Gadgets.getMontMenu2(p);
			  Horse c = (Horse) p.getWorld().spawnCreature(p.getLocation(), EntityType.HORSE);
			  c.setCustomName("§aCavalo de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  c.setOwner(p);
			  // A saddle is added to the horse's own inventory with addItem, which places it in
			  // the first slot that accepts it.
			  c.getInventory().addItem(new ItemStack(Material.SADDLE));
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aCoelho")){
	  if (Gadgets.hasGadget(p, "coelho") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Coelho");
			  p.closeInventory();
			  Gadgets.getMontMenu2(p);
			  Rabbit c = (Rabbit) p.getWorld().spawnCreature(p.getLocation(), EntityType.RABBIT);
			  c.setCustomName("§aCoelho de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAldeão")){
	  if (Gadgets.hasGadget(p, "aldeao") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Aldeão");
			  p.closeInventory();
			  Gadgets.getMontMenu2(p);
			  Villager c = (Villager) p.getWorld().spawnCreature(p.getLocation(), EntityType.VILLAGER);
			  c.setCustomName("§aAldeão de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aGigante")){
	  if (Gadgets.hasGadget(p, "gigante") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Gigante");
			  p.closeInventory();
			  Gadgets.getMontMenu2(p);
			  // EntityType.GIANT spawns a giant zombie; it is cast to Giant, the matching class,
			  // before being named and mounted like the rest.
			  Giant c = (Giant) p.getWorld().spawnCreature(p.getLocation(), EntityType.GIANT);
			  c.setCustomName("§aGigante de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aBlaze")){
	  if (Gadgets.hasGadget(p, "blaze") == true){
		  if (Gadgets.montarias.containsKey(p)){
			  p.sendMessage("§cVocê já está usando uma montaria!");
			  return;
		  }else{
			  Gadgets.montarias.put(p, "Blaze");
			  p.closeInventory();
			  // The blaze branch reopens the first page, getMontMenu, after spawning, unlike the
			  // second-page branches above it.
			  Gadgets.getMontMenu(p);
			  Blaze c = (Blaze) p.getWorld().spawnCreature(p.getLocation(), EntityType.BLAZE);
			  c.setCustomName("§aBlaze de " + p.getName());
			  c.setCustomNameVisible(true);
			  c.setPassenger(p);
			  // Stored like every other mount, so the same barrier branch despawns the blaze.
			  MontManager.entityPassager.put(p, c);
		  }
	  }else{
		  p.sendMessage("§cVocê não possui esta montaria!");
		}
  }
		  }
	  }
	  }
}
