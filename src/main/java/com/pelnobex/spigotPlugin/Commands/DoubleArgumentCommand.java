/*
 * Dispatches /ot subcommands that carry a second argument. join is open to every player, while
 * create, remove, info, setspawn and spawn with a team name run only for holders of ot.admin.
 */
package com.pelnobex.spigotPlugin.Commands;

import com.pelnobex.spigotPlugin.Commands.CommandArguments.CreateAndRemove;
import com.pelnobex.spigotPlugin.Commands.CommandArguments.JoinAndLeave;
import com.pelnobex.spigotPlugin.Commands.CommandArguments.TeamSpawn;
import com.pelnobex.spigotPlugin.Commands.CommandArguments.TeamsAndInfo;

import org.bukkit.entity.Player;

public class DoubleArgumentCommand {
	
	JoinAndLeave jl = new JoinAndLeave();
	TeamSpawn ts = new TeamSpawn();
	CreateAndRemove cr = new CreateAndRemove();
	TeamsAndInfo ti = new TeamsAndInfo();
	
	public void commands(Player player, String[] args) {
		
		// A name that matches no case in either switch falls through both without any message.
		switch (args[0].toLowerCase()) {
		case "join":
				jl.join(player, args);
				break;
		}

		// This switch runs after the first one, and join has no case here, so it is handled only
		// once.
		if (player.hasPermission("ot.admin")) {
			switch (args[0].toLowerCase()) {
			
			// Team Commands
			case "create":
					cr.create(player, args);
					break;				
			case "remove":
					cr.remove(player, args);
					break;
					
			// Info Commands
			case "info":
					ti.info(player, args);
					break;
									
			// Misc Commands
			case "setspawn":
					ts.setSpawn(player, args);
					break;
			case "spawn":
					ts.spawn(player, args);
					break;
			}
		}
	}
}
