// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on one slot of an inventory; the current item is what the slot held. */
public class InventoryClickEvent extends Event implements Cancellable {

	private final HumanEntity who;
	private final Inventory clicked;
	private final ItemStack current;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory clicked, int slot) {
		this.who = who;
		this.clicked = clicked;
		this.current = clicked.getItem(slot);
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
