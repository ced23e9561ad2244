// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.scheduler;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Runs the tasks that are due as the server advances one tick at a time. */
public class BukkitScheduler {

	private final PrintStream out;
	private final List<BukkitTask> tasks = new ArrayList<BukkitTask>();
	private long currentTick;

	public BukkitScheduler(PrintStream out) {
		this.out = out;
	}

	/** First run after the delay (at least the next tick), then every period ticks. */
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask(task, currentTick + Math.max(1, delay), Math.max(1, period));
		tasks.add(scheduled);
		return scheduled;
	}

	public void tick() {
		currentTick++;
		for (BukkitTask scheduled : new ArrayList<BukkitTask>(tasks)) {
			if (scheduled.isCancelled()) {
				tasks.remove(scheduled);
			} else if (scheduled.next <= currentTick) {
				scheduled.next += scheduled.period;
				try {
					scheduled.task.run();
				} catch (RuntimeException e) {
					out.println("task threw " + e);
				}
			}
		}
	}
}
