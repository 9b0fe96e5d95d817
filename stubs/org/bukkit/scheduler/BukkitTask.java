// Stand-in for Spigot 1.20.1's BukkitTask, not Spigot.
package org.bukkit.scheduler;

public interface BukkitTask {

  void cancel();
}
