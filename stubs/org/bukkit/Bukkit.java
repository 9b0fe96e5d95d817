// Stand-in for Spigot 1.20.1's Bukkit, not Spigot: the static front of StandInServer.
package org.bukkit;

import java.util.Collection;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

  private Bukkit() {
  }

  public static PluginManager getPluginManager() {
    return StandInServer.pluginManager;
  }

  public static BukkitScheduler getScheduler() {
    return StandInServer.scheduler;
  }

  public static ConsoleCommandSender getConsoleSender() {
    return StandInServer.console;
  }

  public static Collection<? extends Player> getOnlinePlayers() {
    return StandInServer.players.values();
  }

  public static int broadcastMessage(String message) {
    StandInServer.console.sendMessage(message);
    getOnlinePlayers().forEach(player -> player.sendMessage(message));
    return getOnlinePlayers().size();
  }

  /**
   * The style is ignored and no flags are taken, so the bar keeps only its title and color.
   */
  public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
    return new StandInServer.Bar(title, color);
  }
}
