// Stand-in for Spigot 1.20.1's PlayerQuitEvent, not Spigot.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

  public PlayerQuitEvent(Player player) {
    super(player);
  }
}
