// Stand-in for Spigot 1.20.1's BossBar, not Spigot; StandInServer implements it.
package org.bukkit.boss;

import org.bukkit.entity.Player;

public interface BossBar {

  void setTitle(String title);

  void setColor(BarColor color);

  void setProgress(double progress);

  void setVisible(boolean visible);

  void addPlayer(Player player);

  void removePlayer(Player player);

  void removeAll();
}
