// Stand-in for Spigot 1.20.1's CommandExecutor, not Spigot.
package org.bukkit.command;

public interface CommandExecutor {

  boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
