package de.milelor.easycore.api.countdown;

import de.milelor.easycore.api.countdown.enums.CountdownDisplayType;
import de.milelor.easycore.api.plugin.EasyPlugin;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;
import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;
import org.jetbrains.annotations.NotNull;

/**
 * A countdown that shows the seconds left to every online player, once a second
 *
 * @see CountdownDisplayType
 */
public class EasyCountdown {

  /**
   * All countdowns that are running, of every plugin
   */
  private static final List<EasyCountdown> RUNNING = new ArrayList<>();

  private final EasyPlugin plugin;
  private final int seconds;
  private final CountdownDisplayType displayType;
  private final String message;

  private int secondsLeft;
  private BukkitTask task;
  private BossBar bossBar;

  /**
   * This is the Constructor of the Class EasyCountdown
   *
   * @param plugin      the plugin that runs the countdown
   * @param seconds     the seconds to count down from
   * @param displayType where the countdown is shown
   * @param message     the message that is shown, %seconds% is replaced by the seconds left
   */
  public EasyCountdown(@NotNull EasyPlugin plugin, int seconds, @NotNull CountdownDisplayType displayType,
                       @NotNull String message) {
    this.plugin = plugin;
    this.seconds = seconds;
    this.displayType = displayType;
    this.message = message;
  }

  /**
   * This method starts the countdown, it stops by itself after the last second
   */
  public void start() {
    this.secondsLeft = this.seconds;
    if (this.displayType == CountdownDisplayType.BOSSBAR) {
      this.bossBar = Bukkit.createBossBar("", BarColor.WHITE, BarStyle.SOLID);
      Bukkit.getOnlinePlayers().forEach(this.bossBar::addPlayer);
    }
    this.task = Bukkit.getScheduler().runTaskTimer(this.plugin, this::count, 0, 20);
    RUNNING.add(this);
  }

  /**
   * This method stops the countdown and hides its boss bar
   */
  public void stop() {
    this.task.cancel();
    if (this.bossBar != null) {
      this.bossBar.removeAll();
    }
    RUNNING.remove(this);
  }

  /**
   * This method stops every running countdown of a plugin
   *
   * @param plugin the plugin whose countdowns are stopped
   */
  public static void stopAllCountdowns(@NotNull EasyPlugin plugin) {
    for (EasyCountdown countdown : new ArrayList<>(RUNNING)) {
      if (countdown.plugin == plugin) {
        countdown.stop();
      }
    }
  }

  private void count() {
    if (this.secondsLeft == 0) {
      this.stop();
      return;
    }

    String text = this.message.replace("%seconds%", String.valueOf(this.secondsLeft));
    switch (this.displayType) {
      case CHAT:
        Bukkit.getOnlinePlayers().forEach(player -> player.sendMessage(text));
        break;
      case TITLE:
        Bukkit.getOnlinePlayers().forEach(player -> player.sendTitle(text, "", 0, 20, 0));
        break;
      case ACTIONBAR:
        for (Player player : Bukkit.getOnlinePlayers()) {
          player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(text));
        }
        break;
      case BOSSBAR:
        this.bossBar.setProgress((double) this.secondsLeft / this.seconds);
        this.bossBar.setTitle(text);
        break;
    }
    this.secondsLeft--;
  }

}
