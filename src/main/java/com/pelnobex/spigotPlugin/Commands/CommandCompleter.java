/*
 * Suggests tab completions for /ot: subcommand names for the first argument, team names from
 * OtConfig for the second, and chat colour names for the third if the sender has ot.admin. Matches
 * are filtered by the typed prefix into one shared list that is cleared and refilled on each call,
 * so callers get a list instance reused across calls.
 */
package com.pelnobex.spigotPlugin.Commands;

import com.pelnobex.spigotPlugin.Files.OtConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.util.StringUtil;

public class CommandCompleter implements TabCompleter {

	private final List<String> playerArgs = Arrays.asList("join", "leave", "info", "teams", "spawn");
	private final List<String> adminArgs = Arrays.asList("create", "remove", "setspawn");
	private final List<String> arguments = new ArrayList<>();
	private final List<String> teams = new ArrayList<>();
	private final List<String> completions = new ArrayList<>();
	private final List<String> empty = new ArrayList<>();
	
	public List<String> getArguments(CommandSender sender) {
		arguments.clear();
		
		arguments.addAll(playerArgs);
			
		// Admin names follow the player names, so an admin typing "c" is offered create.
		if (sender.hasPermission("ot.admin")) {
			arguments.addAll(adminArgs);
		}
		
		return arguments;
	}
	
	public List<String> getColors() {
		List<String> colors = new ArrayList<>();
		// Formatting codes are skipped, so only colour names such as RED remain, matching the
		// colour argument of create.
		for (ChatColor color : ChatColor.values()) {
			if (!color.equals(ChatColor.BOLD) && 
					!color.equals(ChatColor.ITALIC) && 
					!color.equals(ChatColor.MAGIC) && 
					!color.equals(ChatColor.RESET) && 
					!color.equals(ChatColor.STRIKETHROUGH) && 
					!color.equals(ChatColor.UNDERLINE) && 
					!color.equals(ChatColor.ITALIC)) {
				colors.add(color.name());
			}
		}
		return colors;
	}
	
	public List<String> getPartialMatch(String args, List<String> commands) {
		completions.clear();
		// Copies the entries of commands that start with args, ignoring case, into completions.
		StringUtil.copyPartialMatches(args, commands, completions);
		return completions;
	}
	
	public void getTeams() {
		teams.clear();
		for (String team : OtConfig.get().getConfigurationSection("teams").getKeys(false)) {
			teams.add(team);
		}
	}
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		completions.clear();
		if (args.length == 1) {
			getPartialMatch(args[0], getArguments(sender));
			
		} else if (args.length == 2) {
			
			// leave takes no team, so nothing is suggested after it.
			if (args[0].equalsIgnoreCase("leave")) {
				return empty;
			}
			
			getTeams();
			getPartialMatch(args[1], teams);
			
		} else if (args.length == 3 && sender.hasPermission("ot.admin")) {
			
			getPartialMatch(args[2], getColors());
			
		}
		return completions;
	}
}
