// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.inventory;

import org.bukkit.entity.Entity;

/** A horse's saddle and armour slots, titled with the horse's custom name. */
public class HorseInventory extends Inventory {

	private final Entity horse;

	public HorseInventory(Entity horse) {
		super(2, null);
		this.horse = horse;
	}

	@Override
	public String getTitle() {
		return horse.getCustomName() != null ? horse.getCustomName() : "Horse";
	}
}
