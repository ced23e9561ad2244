// Stand-in for the game server (Bukkit 1.8.8 API), written for this plug-in: only what it calls.
package org.bukkit.command;

/** A command that a plug-in declares in its plugin.yml, run by the executor it sets. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	/** An executor that returns false gets its usage shown, "/name" as no plugin.yml line sets one. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor != null && executor.onCommand(sender, this, label, args);
		if (!done) {
			sender.sendMessage("/" + getName());
		}
		return done;
	}
}
