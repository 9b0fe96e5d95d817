// Stand-in for Spigot 1.20.1's Plugin, not Spigot.
package org.bukkit.plugin;

public interface Plugin {

  String getName();
}
