package me.bruno.funnyeffects.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bruno.funnyeffects.Main;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

/**
 * Draws the particle shapes of the particle menus. Each player has at most one effect: a
 * repeating task that, every few ticks while the player is online, sends the particle in its shape
 * around the player's current location to every online player. The float is the shape's radius in
 * blocks.
 */
public class Maths {

	private static final int ATOMO = 0, CIRCULO = 1, AREOLA = 2, LINHA = 3;

	/** Ticks between two drawings of a shape. */
	private static final long PERIODO = 5L;

	private static HashMap<Player, BukkitTask> efeitos = new HashMap<Player, BukkitTask>();

	public static void NormalAtom(Player player, String particle, float size) {
		iniciar(player, particle, size, ATOMO);
	}

	public static void NormalCircle(Player player, String particle, float size) {
		iniciar(player, particle, size, CIRCULO);
	}

	public static void NormalHalo(Player player, String particle, float size) {
		iniciar(player, particle, size, AREOLA);
	}

	public static void NormalLine(Player player, String particle, float size) {
		iniciar(player, particle, size, LINHA);
	}

	/** Stops the player's particles and clears the selection that the particle menu shows. */
	public static void stopEffect(Player player) {
		cancelar(player);
		ParticleAPI.usingParticle.remove(player);
	}

	private static void cancelar(Player player) {
		BukkitTask tarefa = efeitos.remove(player);
		if (tarefa != null) {
			tarefa.cancel();
		}
	}

	private static void iniciar(final Player player, String particle, final float size, final int forma) {
		final EnumParticle particula = EnumParticle.valueOf(particle);
		// One effect a player at a time: the new one replaces the earlier one.
		cancelar(player);
		BukkitTask tarefa = Bukkit.getScheduler().runTaskTimer(Main.getInstance(), new Runnable() {
			private int passo = 0;

			@Override
			public void run() {
				if (!player.isOnline()) {
					cancelar(player);
					return;
				}
				for (double[] ponto : pontos(forma, player.getLocation(), size, passo++)) {
					PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(particula, true,
							(float) ponto[0], (float) ponto[1], (float) ponto[2], 0, 0, 0, 0, 1);
					for (Player online : Bukkit.getOnlinePlayers()) {
						((CraftPlayer) online).getHandle().playerConnection.sendPacket(packet);
					}
				}
			}
		}, 0L, PERIODO);
		efeitos.put(player, tarefa);
	}

	/**
	 * The points of one drawing. Áereo: three orbits around the chest (one level, two tilted 45°
	 * either way), each with two opposite points that advance with every drawing. Circular: a ring at
	 * the feet. Aréola: a ring over the head. Linha: a column of particles at the player's side.
	 */
	private static List<double[]> pontos(int forma, Location l, float r, int passo) {
		List<double[]> pontos = new ArrayList<double[]>();
		double x = l.getX(), y = l.getY(), z = l.getZ();
		if (forma == ATOMO) {
			// Per orbit, how much of the sine goes up and how much goes along z: level, then ±45°.
			double k = Math.sqrt(0.5);
			double[] subida = { 0, k, -k }, largura = { 1, k, k };
			for (int orbita = 0; orbita < 3; orbita++) {
				for (int lado = 0; lado < 2; lado++) {
					double a = passo * Math.PI / 8 + orbita * 2 * Math.PI / 3 + lado * Math.PI;
					double c = r * Math.cos(a), s = r * Math.sin(a);
					pontos.add(new double[] { x + c, y + 1 + s * subida[orbita], z + s * largura[orbita] });
				}
			}
		} else if (forma == LINHA) {
			for (int i = 0; i < 8; i++) {
				pontos.add(new double[] { x + r, y + i * 0.25, z });
			}
		} else {
			double altura = forma == CIRCULO ? 0.1 : 2.2;
			for (int i = 0; i < 12; i++) {
				double a = i * Math.PI / 6;
				pontos.add(new double[] { x + r * Math.cos(a), y + altura, z + r * Math.sin(a) });
			}
		}
		return pontos;
	}
}
