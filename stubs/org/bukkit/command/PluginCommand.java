// Stand-in for the Bukkit API, written from the plugin's calls: not the real thing.
package org.bukkit.command;

/** A command of plugin.yml; the host hands what players type to its executor and completer. */
public final class PluginCommand extends Command {
	private CommandExecutor executor;
	private TabCompleter completer;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public TabCompleter getTabCompleter() {
		return completer;
	}
}
