// Stand-in for Spigot 1.20.1's PlayerJoinEvent, not Spigot.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

  public PlayerJoinEvent(Player player) {
    super(player);
  }
}
