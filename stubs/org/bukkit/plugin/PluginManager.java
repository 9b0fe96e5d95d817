// Stand-in for Spigot 1.20.1's PluginManager, not Spigot; StandInServer implements it.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

  void registerEvents(Listener listener, Plugin plugin);

  void callEvent(Event event);
}
