package de.milelor.easycore.api.plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The base of a plugin that is built on EasyCore
 */
public abstract class EasyPlugin extends JavaPlugin {

  /**
   * The console of the server, to write out messages
   */
  protected final ConsoleCommandSender console = getConsole();

  /**
   * This method returns the console of the server
   *
   * @return the console, to write out messages
   */
  public static ConsoleCommandSender getConsole() {
    return Bukkit.getConsoleSender();
  }

  /**
   * This method creates or reloads the configs of the plugin
   */
  public abstract void initConfigs();

  /**
   * This method registers the commands of the plugin
   */
  public abstract void initCommands();

  /**
   * This method registers the listeners of the plugin
   */
  public abstract void initListener();

  /**
   * This method creates the utils of the plugin
   */
  public abstract void initUtils();

}
