// Stand-in for Spigot 1.20.1's BukkitScheduler, not Spigot; StandInServer implements it.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

  BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
