// Stand-in for Spigot 1.20.1's TabCompleter, not Spigot.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

  List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
