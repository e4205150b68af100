/*
 * Lists every team with its kill count and member total, and shows one team's members with their
 * online state, reading everything from the teams section of OtConfig. Both info variants pick a
 * team, the caller's own or a named one, and then hand it to getPlayerStatus.
 */
package com.pelnobex.spigotPlugin.Commands.CommandArguments;

import com.pelnobex.spigotPlugin.Files.OtConfig;
import com.pelnobex.spigotPlugin.Files.OtMessages;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TeamsAndInfo {
	
	public static int getTeamKills(String team) {
		// getInt returns 0 when the team has no kills entry.
		return OtConfig.get().getConfigurationSection("teams").getInt(team + ".kills");
	}
	
	public void teams(Player player) {
		OtMessages.displayTeamHeader(player);
		// false keeps only the top-level keys, one per team name.
		Map<String, Object> teams = OtConfig.get().getConfigurationSection("teams").getValues(false);
		
		for(Map.Entry<String, Object> entry : teams.entrySet()) {
			String team = entry.getKey();
			int members = OtConfig.getTeamMembers(team).size();

			OtMessages.displayTeam(player, team, getTeamKills(team), members);
		}
	}
	
	public void getPlayerStatus(Player player, String team) {
		Player p;

		OtMessages.teamInfo(player, team, getTeamKills(team));
		for (String name : OtConfig.getTeamMembers(team)) {
			// getPlayerExact matches the stored name exactly, so only a currently online player
			// with that name is found.
			p = Bukkit.getPlayerExact(name);
			
			String line = name;
			
			if (p != null) {
				line += ChatColor.GREEN + " (Online)";
			} else {
				line += ChatColor.RED + " (Offline)";
			}
			OtMessages.teamPlayers(player, line);
		}
	}
	
	public void info(Player player) {
		String playerTeam = OtConfig.getPlayerTeam(player);
		
		if (playerTeam != null) {
			getPlayerStatus(player, playerTeam);
		} else {
			OtMessages.playerNotInTeam(player);	
		}
	}
	
	public void info (Player player, String[] args) {
		if (OtConfig.get().getConfigurationSection("teams").contains(args[1])) {
			getPlayerStatus(player, args[1]);
		} else {
			OtMessages.teamNotExist(player, args[1]);
		}
	}
}
