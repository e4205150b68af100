/*
 * Keeps the plugin's team data in one YAML configuration, loaded from teams.yml in the plugin's
 * data folder and held in static fields. setup must run before any other method, because each of
 * them reads the file or configuration it sets. Teams live under teams.<name> with kills, spawn,
 * color and members, while players.<name>.team maps each player back to a team, and the join and
 * leave methods keep both sides in step. Changes stay in memory until save writes them to disk,
 * and reload drops any unsaved changes. Team operations report their result to the acting player
 * through OtMessages.
 */
package com.pelnobex.spigotPlugin.Files;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class OtConfig {
		private static File file;
	 	private static FileConfiguration customFile;
	 //Finds or generates custom config file
	 public static void setup() {
		 // If no plugin with this name is loaded, getPlugin returns null and the next line fails.
		 Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("OJsTeams");
		 file = new File(plugin.getDataFolder(), "teams.yml");
		 
		 if (!file.exists()) {
			 try {
				 file.createNewFile();
			 } catch (IOException e) {
				 
			 }
		 }
		 
		 // An empty new file loads as an empty configuration, so the teams section the other
		 // methods read is not there until something creates it.
		 customFile = YamlConfiguration.loadConfiguration(file);
	 }
	 
	 public static FileConfiguration get() {
		 return customFile;
	 }
	 
	 public static void save() {
		 try {
			 customFile.save(file);
		 } catch (IOException e) {
			 System.out.println("Couldn't save file");
		 }
	 }
	 
	 public static void reload() {
		 customFile = YamlConfiguration.loadConfiguration(file);
	 }
	 
	 public static List<String> getTeamMembers(String playerTeam) {
		 // Needs the teams section to exist; a team with no members key yields an empty list.
		 return customFile.getConfigurationSection("teams").getStringList(playerTeam + ".members");
	 }
	 
	 public static String getPlayerTeam(Player player) {
		 // A null result means the player has no team, and addMember and removeMember rely on
		 // that.
		 return customFile.getString("players." + player.getName() + ".team");
	 }
	 
	 public static ChatColor getTeamColor(String team) {
		 String teamColor = customFile.getConfigurationSection("teams").getString(team + ".color");
		 return StringToChatColor.converter(teamColor);		 
	 }
	 
	 public static void add(String team, Player player, String color) {
		 // A new team starts with kills 0, spawn "notSet" and the given color, and gets no members
		 // key until its first join; the color is set before teamCreated because that message
		 // looks it up.
		 if (!customFile.getConfigurationSection("teams").contains(team)) {
			 customFile.getConfigurationSection("teams").set(team + ".kills", 0);
			 customFile.getConfigurationSection("teams").set(team + ".spawn", "notSet");
			 customFile.getConfigurationSection("teams").set(team + ".color", color);
			 OtMessages.teamCreated(player, team);
		 } else {
			 OtMessages.teamExists(player, team);
		 }
	 }
	 
	 public static void remove(String team, Player player) {
		 if (customFile.getConfigurationSection("teams").contains(team)) {
			 // Clears each member's players entry so no player still points at the deleted team.
			 // teamRemoved is sent before the section is deleted because it reads the team's
			 // color.
			 List<String> teamMembers = getTeamMembers(team);
				 for (String member : teamMembers) {
					 customFile.set("players." + member + ".team", null);
				 }
				OtMessages.teamRemoved(player, team);
				customFile.getConfigurationSection("teams").set(team, null);
		 } else {
			 OtMessages.teamNotExist(player, team);
		 }
	 }
	 
	 public static void addMember(String team, Player player) {
		 // The team is checked before the player's own entry, so an unknown team is reported even
		 // to a player who is already in a team.
		 if (customFile.getConfigurationSection("teams").getString(team) == null) {
			 OtMessages.noSuchTeam(player, team);
		 } else {
			 if (customFile.getString("players." + player.getName() + ".team") != null) {
				 OtMessages.playerInTeam(player, team);
			 } else {
				 List<String> teamMembers = getTeamMembers(team);
				 teamMembers.add(player.getName());
				 // The list is written back to the members key so the change is in the
				 // configuration.
				 customFile.getConfigurationSection("teams").set(team + ".members", teamMembers);
				 customFile.set("players." + player.getName() + ".team", team);
				 // The tag is the color code followed by the team name. removeMember rebuilds the
				 // same string, so changing a team's color between join and leave leaves the old
				 // tag on the player.
				 player.addScoreboardTag(getTeamColor(team) + team);
				 OtMessages.playerJoin(player, team); 
			 }
		 }
	 }
	 
	 public static void removeMember(Player player) {
		 String playerName = player.getName();
		 String playerTeam = getPlayerTeam(player);
		 if (playerTeam != null) {
			 List<String> teamMembers = getTeamMembers(playerTeam);
			 // Removes the first matching name and does nothing if the name is absent.
			 teamMembers.remove(playerName);
			 customFile.getConfigurationSection("teams").set(playerTeam + ".members", teamMembers);
			 customFile.set("players." + playerName + ".team", null);
			 player.removeScoreboardTag(getTeamColor(playerTeam) + playerTeam);
			 OtMessages.playerLeave(player, playerTeam);
		}
	 }
	 
}
