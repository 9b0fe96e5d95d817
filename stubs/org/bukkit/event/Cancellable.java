// Stand-in for Spigot 1.20.1's Cancellable, not Spigot.
package org.bukkit.event;

public interface Cancellable {

  boolean isCancelled();

  void setCancelled(boolean cancel);
}
