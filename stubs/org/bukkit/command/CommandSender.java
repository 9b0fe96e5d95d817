// Stand-in for Spigot 1.20.1's CommandSender, not Spigot.
package org.bukkit.command;

public interface CommandSender {

  String getName();

  void sendMessage(String message);

  boolean hasPermission(String name);
}
