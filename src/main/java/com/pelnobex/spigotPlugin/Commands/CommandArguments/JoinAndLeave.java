/*
 * Adds the player to a team, or removes them from theirs, in OtConfig and saves immediately after.
 */
package com.pelnobex.spigotPlugin.Commands.CommandArguments;

import com.pelnobex.spigotPlugin.Files.OtConfig;

import org.bukkit.entity.Player;

public class JoinAndLeave {

	public void join (Player player, String args[]) {
		OtConfig.addMember(args[1], player);
		OtConfig.save();
		return;
	}
	
	public void leave(Player player) {
		OtConfig.removeMember(player);
		OtConfig.save();
		return;
	}
	
}
