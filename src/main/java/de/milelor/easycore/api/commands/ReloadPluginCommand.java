package de.milelor.easycore.api.commands;

import de.milelor.easycore.api.plugin.EasyPlugin;
import de.milelor.easycore.api.utils.Data;
import de.milelor.easycore.api.utils.Register;

import java.util.Locale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

/**
 * This command reloads the configs of an EasyPlugin: /(plugin name)reload
 */
public class ReloadPluginCommand implements CommandExecutor {

  /**
   * The plugin whose configs are reloaded
   */
  private final EasyPlugin plugin;

  /**
   * This is the Constructor, it registers the command (plugin name in lower case)reload
   *
   * @param plugin the plugin whose configs are reloaded
   */
  public ReloadPluginCommand(@NotNull final EasyPlugin plugin) {
    this.plugin = plugin;
    new Register(plugin).registerCommand(this.getPluginName() + "reload", this);
  }

  @Override
  public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label,
                           @NotNull String[] args) {
    if (!commandSender.hasPermission(this.getPluginName() + ".reload")) {
      commandSender.sendMessage(Data.NoPerms.getText());
    } else if (args.length != 0) {
      commandSender.sendMessage(Data.WrongSyntax.getText().replace("%syntax%", "/" + label));
    } else {
      this.plugin.initConfigs();
      commandSender.sendMessage(Data.PluginReload.getText());
    }
    return true;
  }

  private String getPluginName() {
    return this.plugin.getName().toLowerCase(Locale.ROOT);
  }

}
