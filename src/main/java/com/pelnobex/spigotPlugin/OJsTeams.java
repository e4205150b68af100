/*
 * On enable, registers the damage and kill listeners, loads the config, makes sure a teams section
 * exists, saves, and wires the ot command to its executor and completer. On disable, saves the
 * config again.
 */
package com.pelnobex.spigotPlugin;

import com.pelnobex.spigotPlugin.Commands.CommandCompleter;
import com.pelnobex.spigotPlugin.Commands.CommandInitialiser;
import com.pelnobex.spigotPlugin.Files.OtConfig;
import com.pelnobex.spigotPlugin.Listeners.PlayerDamage;
import com.pelnobex.spigotPlugin.Listeners.PlayerKill;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class OJsTeams extends JavaPlugin {

	@Override
	public void onEnable() {
		// Registers Listeners to the server
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerDamage(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerKill(), this);
		OtConfig.setup();
		
		// The command classes call getConfigurationSection("teams") without null checks, so the
		// section must exist first.
		if(OtConfig.get().getConfigurationSection("teams") == null) {
			OtConfig.get().createSection("teams");
		}
		
		OtConfig.get().options().copyDefaults(true);
		OtConfig.save();
	
		getCommand("ot").setExecutor(new CommandInitialiser());
		getCommand("ot").setTabCompleter(new CommandCompleter());
	}
	
	@Override
	public void onDisable() {
		OtConfig.save();
	}
	
}
