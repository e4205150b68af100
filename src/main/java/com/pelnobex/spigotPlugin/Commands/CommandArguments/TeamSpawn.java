/*
 * Stores a team's spawn as a Location under teams.<name>.spawn in OtConfig and teleports players
 * there, either to their own team's spawn or to a named team's spawn.
 */
package com.pelnobex.spigotPlugin.Commands.CommandArguments;

import com.pelnobex.spigotPlugin.Files.OtConfig;
import com.pelnobex.spigotPlugin.Files.OtMessages;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class TeamSpawn {

	public void setSpawn(Player player, String[] args) {
		// setspawn refuses unknown team names, so writing a spawn never creates a team entry on
		// its own.
		if (!OtConfig.get().getConfigurationSection("teams").contains(args[1])) {
			OtMessages.teamNotExist(player, args[1]);
			return;
		}
		OtConfig.get().getConfigurationSection("teams").set(args[1] + ".spawn", player.getLocation());
		OtConfig.save();
		OtMessages.spawnSet(player, args[1]);
	}
	
	public Location getSpawn(String team) {
		return OtConfig.get().getConfigurationSection("teams").getLocation(team + ".spawn");
	}
	
	public void spawn(Player player) {
		String playerTeam = OtConfig.getPlayerTeam(player);
		Location teamSpawn = getSpawn(playerTeam);
		
		// Teleports only when both the team and its spawn are found; a player outside any team
		// gets a message instead.
		if (playerTeam != null && teamSpawn != null) {
			player.teleport(teamSpawn);
		} else if (playerTeam == null) {
			OtMessages.playerNotInTeam(player);
		}

	}
	
	public void spawn (Player player, String[] args) {
		Location teamSpawn = OtConfig.get().getConfigurationSection("teams").getLocation(args[1] + ".spawn");
		
		if (teamSpawn != null) {
			player.teleport(teamSpawn);
		} else {
			OtMessages.noTeamSpawn(player);
		}
		
	}
	
}
