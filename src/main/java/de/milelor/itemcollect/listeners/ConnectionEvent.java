/*
 * Keeps the shared boss bar's audience in step with who is online: each joining player is added to
 * it, and each leaving player is removed from it.
 */
package de.milelor.itemcollect.listeners;

import de.milelor.itemcollect.ItemCollectClass;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ConnectionEvent implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event){
        ItemCollectClass.getBossBarUtils().setPlayer(event.getPlayer());
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event){
        ItemCollectClass.getBossBarUtils().removePlayer(event.getPlayer());
    }
}
