/*
 * Bukkit listener that controls player mounts, tracked in the shared static map from player to
 * mount entity. Sneaking or quitting despawns the mount, and quitting also clears the player from
 * the shared gadget and particle collections. Right-clicking an entity whose custom name contains
 * the player's name seats them on it.
 */
package me.bruno.funnyeffects.api.gadgets;

import java.util.HashMap;

import me.bruno.funnyeffects.api.ParticleAPI;

import net.minecraft.server.v1_8_R3.EntityBlaze;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class MontManager implements Listener{
	
	public static HashMap<Player, Entity> entityPassager = new HashMap<Player, Entity>();
	
    @EventHandler
    public void onShift(PlayerToggleSneakEvent e){
    	Player p = e.getPlayer();
    	
    	if(entityPassager.containsKey(p)){
    		// The removed map value is the mount itself, so one call drops the entry and despawns
    		// the entity.
    		entityPassager.remove(p).remove();
    		Gadgets.montarias.remove(p);
    	}
    }
    
    @EventHandler
    public static void on(EntityBlaze e){
    	e.move(1, 1, 1);
    }
	
    @EventHandler
    public void onOpen(InventoryOpenEvent e){
        Player p = (Player) e.getPlayer();
        // Comparison ignores case but the colour prefix must still match.
        if(e.getInventory().getTitle().equalsIgnoreCase("\u00a7aCavalo de " + p.getName())){
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onInt(PlayerInteractAtEntityEvent e){
        Player p = e.getPlayer();
        Entity en = e.getRightClicked();
        // A name match is a substring test, so player "Ana" can also ride "Cavalo de Anabel".
        if(en.getCustomName() != null && en.getCustomName().contains(p.getName())){
            en.setPassenger(p);
        }
    }
	
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e){

        Entity d = e.getDamager();
        if(d == null || d.getCustomName() == null){
            return;
        }
        // With an empty map the body never runs, so no damage is cancelled.
        for(int i = 0; i < entityPassager.size(); i++){
            for(Player all : Bukkit.getOnlinePlayers()){
                if(d.getCustomName().contains(" de " + all.getName())){
                    e.setCancelled(true);
                }
            }
        }
    }
    
    @EventHandler
    public void onQuit(PlayerQuitEvent e){
    	Player p = e.getPlayer();
    	
    	if(entityPassager.containsKey(p)){
    		// The despawn happens before the map entry is removed below.
    		entityPassager.get(p).remove();
    	}
    	
    	entityPassager.remove(p);
    	Gadgets.armas.remove(p);
    	Gadgets.montarias.remove(p);
    	
    	ParticleAPI.usingParticle.remove(p);
    }

}
