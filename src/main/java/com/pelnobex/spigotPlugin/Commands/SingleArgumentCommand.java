/*
 * Dispatches /ot subcommands given without a team name to the team, info and spawn handlers. Every
 * matched case returns early, so only an unmatched name reaches the unknown-command message.
 */
package com.pelnobex.spigotPlugin.Commands;

import com.pelnobex.spigotPlugin.Commands.CommandArguments.JoinAndLeave;
import com.pelnobex.spigotPlugin.Commands.CommandArguments.TeamSpawn;
import com.pelnobex.spigotPlugin.Commands.CommandArguments.TeamsAndInfo;
import com.pelnobex.spigotPlugin.Files.OtConfig;
import com.pelnobex.spigotPlugin.Files.OtMessages;

import org.bukkit.entity.Player;

public class SingleArgumentCommand {

	JoinAndLeave jl = new JoinAndLeave();
	TeamsAndInfo ti = new TeamsAndInfo();
	TeamSpawn ts = new TeamSpawn();
	
	public void commands(Player player, String[] args) {
		
		// The name is lowercased before matching, so LEAVE and leave behave the same.
		switch (args[0].toLowerCase()) {
			
			// Team Commands
			case "leave":
					jl.leave(player);
					return;

			// Info Commands
			case "teams":
					ti.teams(player);
					return;
			case "info":
					ti.info(player);
					return;
				
			// Misc Commands
			case "spawn":
					ts.spawn(player);
					return;
			case "reload":
					// A player without ot.admin who types reload gets no message, because the case
					// returns before the fallback.
					if (player.hasPermission("ot.admin")) {
						OtConfig.reload(); 
						OtMessages.reload(player);
					}
					return;
		}
		
		OtMessages.unknownCommand(player, args[0]);
	}
}
