/*
 * Builds and sends the chat text for plugin commands and team events, using a fixed primary color
 * (light purple), a fixed secondary color (aqua) and each team's stored color. Most methods
 * message only the player passed in, while playerJoin and playerLeave broadcast to the whole
 * server. Every method that colors a team name calls OtConfig.getTeamColor, so OtConfig must be
 * set up and the team must still be in the configuration when it runs.
 */
package com.pelnobex.spigotPlugin.Files;

import static org.bukkit.Bukkit.getServer;
import static org.bukkit.ChatColor.*;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class OtMessages {
	 /**
	  * The two accessors style all help and status lines, so changing their return values restyles
	  * them together.
	  */
	 public static ChatColor getPrimaryColor() {
		 return LIGHT_PURPLE;
	 }
	 
	 public static ChatColor getSecondayColor() {
		 return AQUA;
	 }
	 
	 /**
	  * Sends the general command list to everyone, then the admin commands only to holders of the
	  * ot.admin permission.
	  */
	 public static void defaultMessage(Player player) {	
		 player.sendMessage(getSecondayColor() + "====|" 
				 				+ getPrimaryColor() + "OJ's Teams Help" 
				 				+ getSecondayColor() + "|====");
		 player.sendMessage(getPrimaryColor() + "/ot join" 	+ getSecondayColor() + " <team>");
		 player.sendMessage(getPrimaryColor() + "/ot leave" 	+ getSecondayColor() + " 'leaves team'");	 
		 player.sendMessage(getPrimaryColor() + "/ot info" 	+ getSecondayColor() + " 'info about team'");	 
		 player.sendMessage(getPrimaryColor() + "/ot teams"	+ getSecondayColor() + " 'shows all teams'");
		 player.sendMessage(getPrimaryColor() + "/ot spawn"	+ getSecondayColor() + " 'travel to team spawn'");
		 if (player.hasPermission("ot.admin")) {
			 player.sendMessage(getSecondayColor() + "====|" 
						+ getPrimaryColor() + "Admin Help" 
						+ getSecondayColor() + "|====");	 
			 player.sendMessage(getPrimaryColor() + "/ot create"	+ getSecondayColor() + " <name> " + getPrimaryColor() + "<color>");
			 player.sendMessage(getPrimaryColor() + "/ot remove"	+ getSecondayColor() + " <team>");
			 player.sendMessage(getPrimaryColor() + "/ot setspawn"	+ getSecondayColor() + " <team>");
			 player.sendMessage(getPrimaryColor() + "/ot spawn"		+ getSecondayColor() + " <team>");
			 player.sendMessage(getPrimaryColor() + "/ot info" 	+ getSecondayColor() + " <team>");	
		 }
		 
	 }
	 
	 public static void unknownCommand(Player player, String argument) {
		 // Shows the unrecognised argument in red ahead of the dark red notice.
		 player.sendMessage(RED + argument + DARK_RED + " is not a known command!");	 
	 }
	 
	 public static void teamExists(Player player, String team) {
		 // Called only when the team already exists, so the color lookup finds a value.
		 player.sendMessage(OtConfig.getTeamColor(team) + team + DARK_RED + " already exists!");
	 }
	 
	 public static void playerInTeam(Player player, String team) {
		 player.sendMessage(DARK_RED + "You're already a member of " + OtConfig.getTeamColor(team) + team);
	 }
	 
	 public static void teamCreated(Player player, String team) {
		 player.sendMessage(getSecondayColor() + "Team " + OtConfig.getTeamColor(team) + team + getSecondayColor() + " was created!");
	 }
	 
	 public static void playerLeave(Player player, String team) {
		 // Goes to every online player, not only the one leaving; removeMember calls it while the
		 // team entry still exists.
		 getServer().broadcastMessage(player.getDisplayName() 
				 						+ getSecondayColor() + " Left team " 
				 						+ OtConfig.getTeamColor(team) + team);
	 }
	 
	 public static void playerJoin(Player player, String team) {
		 getServer().broadcastMessage(player.getDisplayName() 
											+ getSecondayColor() + " Joined team " 
											+ OtConfig.getTeamColor(team) + team);
	 }
	 
	 public static void noSuchTeam(Player player, String team) {
		 // Uses fixed colors with no team color lookup, because the named team is not in the
		 // configuration.
		 player.sendMessage(DARK_RED + "No such team " + RED + team);
	 }
	 
	 public static void teamNotExist(Player player, String team) {
		 // Like noSuchTeam, this avoids getTeamColor because the team has no stored color to read.
		 player.sendMessage(RED + team + DARK_RED + " is not a team!");
	 }
	 
	 public static void teamRemoved(Player player, String team) {
		 // Needs the team still present, which is why OtConfig.remove sends it before deleting the
		 // section.
		 player.sendMessage(DARK_RED + "Team " 
				 				+ OtConfig.getTeamColor(team) + team 
				 				+ DARK_RED +  " Removed!");
	 }
	 
	 public static void displayTeamHeader(Player player) {
		 player.sendMessage(getSecondayColor() + "====|" 
	 				+ getPrimaryColor() + "Teams" 
	 				+ getSecondayColor() + "|====");
	 }
	 
	 public static void displayTeam(Player player, String team, int kills, int members) {
		 // One line per team, for example "red Kills: 3 Members: 2", with counts supplied by the
		 // caller.
		 player.sendMessage(OtConfig.getTeamColor(team) 
				 					+ team 
				 					+ getSecondayColor() + " Kills: " + kills 
				 					+ getSecondayColor() + " Members: " + members);
	 }
	 
	 public static void reload(Player player) {
		 player.sendMessage(RED + "Plugin reloaded!");
	 }
	 
	 public static void spawnSet(Player player, String team) {
		 player.sendMessage(getSecondayColor() + "Spawn set for " + OtConfig.getTeamColor(team) + team);
	 }
	 
	 public static void noTeamDamage(Player player) {
		 player.sendMessage(DARK_RED + "You can't damage members of your team!");
	 }

	public static void noTeamSpawn(Player player) {
		player.sendMessage(DARK_RED + "No such team spawn!");
	}
	
	public static void playerNotInTeam(Player player) {
		player.sendMessage(DARK_RED + "You're not in a team!");
	}

	public static void teamInfo(Player player, String playerTeam, int kills) {
		// Prints the header, kills and a "Members:" heading only; the names follow through one
		// teamPlayers call each.
		player.sendMessage(getSecondayColor() + "====|" 
				+ OtConfig.getTeamColor(playerTeam) + playerTeam 
				+ getSecondayColor() + "|====");
		player.sendMessage(getPrimaryColor() + "Kills: " + RED + kills);
		player.sendMessage(getPrimaryColor() + "Members:");
		
	}

	public static void teamPlayers(Player player, String status) {
		// Each entry appears as a dash followed by the text in dark aqua.
		player.sendMessage(getPrimaryColor() + "- " + DARK_AQUA + status);
	}

	public static void noTeamColor(Player player) {
		player.sendMessage(DARK_RED + "No team color selected!");
		
	}
}
