/*
 * Adds one to the kill count stored for a killer's team each time a player dies at another
 * player's hands, then saves the config.
 */
package com.pelnobex.spigotPlugin.Listeners;

import com.pelnobex.spigotPlugin.Commands.CommandArguments.TeamsAndInfo;
import com.pelnobex.spigotPlugin.Files.OtConfig;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerKill implements Listener {

    @EventHandler
    public void playerDeath(PlayerDeathEvent e){

        Player killer = e.getEntity().getKiller();

        // The instanceof check is false when getKiller returns null, so deaths without a player
        // killer are skipped.
        if(killer instanceof Player){

            String killersTeam = OtConfig.getPlayerTeam(killer);
            // Killers with no team leave every team's count unchanged.
            if(killersTeam == null) return;

            int kills = TeamsAndInfo.getTeamKills(killersTeam);
            // Writes the count read above plus one under the team's kills key in the teams
            // section, so 4 becomes 5.
            OtConfig.get().getConfigurationSection("teams").set(killersTeam + ".kills", kills + 1);
            OtConfig.save();
        }

    }

}
