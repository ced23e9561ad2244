// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.inventory;

import java.util.HashMap;

/** Slots that keep the very ItemStacks set in them, under a title. */
public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear(int slot) {
		items[slot] = null;
	}

	/** Puts each item in the first empty slot; those that find none are returned by index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < add.length; i++) {
			int slot = 0;
			while (slot < items.length && items[slot] != null) {
				slot++;
			}
			if (slot < items.length) {
				items[slot] = add[i];
			} else {
				left.put(i, add[i]);
			}
		}
		return left;
	}

	/** The title, then a line for each filled slot. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + getTitle() + "\" (" + items.length + " slots)");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append("\n  ").append(slot).append(": ").append(items[slot]);
			}
		}
		return text.toString();
	}
}
