/*
 * When a player's arrow hits something, looks up the shooter's weapon entry in Gadgets.armas; if
 * it matches the teleporting bow name, ignoring case, the player is moved to the arrow's position
 * and the arrow is deleted.
 */
package me.bruno.funnyeffects;

import me.bruno.funnyeffects.api.gadgets.Gadgets;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class TeleportBow implements Listener {

	public TeleportBow() {

	}

	@EventHandler
	public void onHit(ProjectileHitEvent e) {
		Projectile projectile = e.getEntity();

		if (projectile instanceof Arrow) {
			if (projectile.getShooter() instanceof Player) {
				Player shooter = (Player) projectile.getShooter();
				if (Gadgets.armas.get(shooter).equalsIgnoreCase("Arco teleportador")) {
					shooter.teleport(projectile.getLocation());
					projectile.remove();
				}
			}
		}
	}
}
