/*
 * Stops one player from damaging another when OtConfig puts both in the same team, and tells the
 * attacker why. Hits that involve a non-player, or a player without a team, go through untouched.
 */
package com.pelnobex.spigotPlugin.Listeners;

import com.pelnobex.spigotPlugin.Files.OtConfig;
import com.pelnobex.spigotPlugin.Files.OtMessages;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerDamage implements Listener {

    @EventHandler
    public void playerDamage(EntityDamageByEntityEvent e){

        // Only a player hitting a player of the same team is stopped.
        if(e.getDamager() instanceof Player && e.getEntity() instanceof Player){

            Player damager = (Player) e.getDamager();

            String damagerTeam = OtConfig.getPlayerTeam(damager);

            // The null check lets two players without a team hurt each other, and it keeps equals
            // from being called on null.
            if(damagerTeam != null && damagerTeam.equals(OtConfig.getPlayerTeam((Player) e.getEntity()))){
                e.setCancelled(true);
                OtMessages.noTeamDamage(damager);
            }
        }

    }

}
