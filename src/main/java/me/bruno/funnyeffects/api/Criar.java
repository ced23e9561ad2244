package me.bruno.funnyeffects.api;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the named items of the menus: one item of the material, with the display name and, when
 * given, the lore lines in its ItemMeta.
 */
public class Criar {

	public static ItemStack add(Material material, String nome) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(nome);
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack add(Material material, String nome, String[] lore) {
		ItemStack item = add(material, nome);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}
}
