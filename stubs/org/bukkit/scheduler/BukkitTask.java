// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.scheduler;

public class BukkitTask {

	final Runnable task;
	final long period;
	long next;
	private boolean cancelled;

	BukkitTask(Runnable task, long next, long period) {
		this.task = task;
		this.next = next;
		this.period = period;
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
