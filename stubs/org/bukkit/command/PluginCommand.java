// Stand-in for Spigot 1.20.1's PluginCommand, not Spigot: a command of plugin.yml and its executor.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {

  private CommandExecutor executor;

  public PluginCommand(String name, Plugin owner) {
    super(name);
  }

  public boolean execute(CommandSender sender, String label, String[] args) {
    return executor.onCommand(sender, this, label, args);
  }

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }

  public void setTabCompleter(TabCompleter completer) {
    // the stand-in console has no tab completion
  }
}
