/*
 * Turns a stored team color name into the matching ChatColor constant.
 */
package com.pelnobex.spigotPlugin.Files;

import static org.bukkit.ChatColor.*;

import org.bukkit.ChatColor;

public class StringToChatColor {
	public static ChatColor converter(String teamColor) {
		ChatColor color = null;
		// Only the 16 listed names match, case-sensitively; any other string, such as "red" or
		// "BOLD", returns null, and a null name makes the switch throw NullPointerException.
		switch (teamColor) {
		case "AQUA":
			color = AQUA;
			break;
		case "BLACK":
			color = BLACK;
			break;
		case "BLUE":
			color = BLUE;
			break;
		case "DARK_AQUA":
			color = DARK_AQUA;
			break;
		case "DARK_BLUE":
			color = DARK_BLUE;
			break;
		case "DARK_GRAY":
			color = DARK_GRAY;
			break;
		case "DARK_GREEN":
			color = DARK_GREEN;
			break;
		case "DARK_PURPLE":
			color = DARK_PURPLE;
			break;
		case "DARK_RED":
			color = DARK_RED;
			break;
		case "GOLD":
			color = GOLD;
			break;
		case "GRAY":
			color = GRAY;
			break;
		case "GREEN":
			color = GREEN;
			break;
		case "LIGHT_PURPLE":
			color = LIGHT_PURPLE;
			break;
		case "RED":
			color = RED;
			break;
		case "WHITE":
			color = WHITE;
			break;
		case "YELLOW":
			color = YELLOW;
			break;
		}
		return color;
	}
}
