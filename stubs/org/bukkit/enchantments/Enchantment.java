// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment DURABILITY = new Enchantment("DURABILITY");

	private final String name;

	protected Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
