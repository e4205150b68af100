package com.pelnobex.spigotPlugin.Commands;

import com.pelnobex.spigotPlugin.Files.OtMessages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandInitialiser implements CommandExecutor {

	SingleArgumentCommand sac = new SingleArgumentCommand();
	DoubleArgumentCommand dac = new DoubleArgumentCommand();
	
	/**
	 * From a player, no argument shows the help, one goes to SingleArgumentCommand and two or
	 * more to DoubleArgumentCommand.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			if (args.length == 0) {
				OtMessages.defaultMessage(player);
			} else if (args.length == 1) {
				sac.commands(player, args);
			} else {
				dac.commands(player, args);
			}
		}
		return true;
	}
}
