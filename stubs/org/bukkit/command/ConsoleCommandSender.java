// Stand-in for Spigot 1.20.1's ConsoleCommandSender, not Spigot.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
