/*
 * Creates or deletes a team in OtConfig, saving after each change.
 */
package com.pelnobex.spigotPlugin.Commands.CommandArguments;

import com.pelnobex.spigotPlugin.Files.OtConfig;
import com.pelnobex.spigotPlugin.Files.OtMessages;

import org.bukkit.entity.Player;

public class CreateAndRemove {
	
	public void create(Player player, String[] args) {
		// Create needs exactly three arguments (subcommand, team name, colour); otherwise a
		// message is sent instead.
		if (args.length != 3)  {
			OtMessages.noTeamColor(player);
			return;
		} else {
			OtConfig.add(args[1], player, args[2]);
			OtConfig.save();
			return;
		}
	}
	
	public void remove(Player player, String[] args) {
		OtConfig.remove(args[1], player);
		OtConfig.save();
		return;
	}
}
