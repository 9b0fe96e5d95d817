package de.milelor.easycore.api.utils;

import de.milelor.easycore.api.plugin.EasyPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.TabCompleter;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

/**
 * This class handles the Registrations of Listeners und CommandExecutor
 */
public class Register {

  /**
   * The Plugin itself but with a named value and not "this"
   */
  private final JavaPlugin plugin;

  /**
   * This is the Constructor od the Class Register
   *
   * @param plugin the Plugin itself but with a named value and not "this"
   */
  public Register(EasyPlugin plugin) {
    this.plugin = plugin;
  }

  /**
   * This Method registers a CommandExecutor
   *
   * @param commandName  the name of the command
   * @param commandClass the CommandExecutor as class
   */
  public void registerCommand(@NotNull final String commandName, @NotNull final CommandExecutor commandClass) {
    Objects.requireNonNull(this.plugin.getCommand(commandName)).setExecutor(commandClass);
  }

  /**
   * This Method registers a CommandExecutor with an Tabcompleter
   *
   * @param commandName  the name of the command
   * @param commandClass the CommandExecutor as class
   * @param tabCompleter the TabCompleter as class
   */
  public void registerCommand(@NotNull final String commandName, @NotNull final CommandExecutor commandClass, final TabCompleter tabCompleter) {
    Objects.requireNonNull(this.plugin.getCommand(commandName)).setExecutor(commandClass);
    Objects.requireNonNull(this.plugin.getCommand(commandName)).setTabCompleter(tabCompleter);
  }

  public void registerCommand(@NotNull final String commandName, @NotNull final CommandExecutor commandClass, final String... aliases) {
    Objects.requireNonNull(this.plugin.getCommand(commandName)).setExecutor(commandClass);
    Objects.requireNonNull(this.plugin.getCommand(commandName)).setAliases(Arrays.asList(aliases));
  }

  public void registerCommand(@NotNull final String commandName, @NotNull final CommandExecutor commandClass, final TabCompleter tabCompleter, final String... aliases) {
    Objects.requireNonNull(this.plugin.getCommand(commandName)).setExecutor(commandClass);
    Objects.requireNonNull(this.plugin.getCommand(commandName)).setTabCompleter(tabCompleter);
    Objects.requireNonNull(this.plugin.getCommand(commandName)).setAliases(Arrays.asList(aliases));
  }

  /**
   * This Method registers an Listener
   *
   * @param listener the Listener as class
   */
  public void registerListener(final Listener listener) {
    Bukkit.getPluginManager().registerEvents(listener, this.plugin);
  }

  public void registerListeners(final ArrayList<Listener> listeners) {
    for (Listener listener : listeners) {
      this.registerListener(listener);
    }
  }

}
