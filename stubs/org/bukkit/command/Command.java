// Stand-in for Spigot 1.20.1's Command, not Spigot: a name and its aliases.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {

  private final String name;
  private List<String> aliases = new ArrayList<>();

  protected Command(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public List<String> getAliases() {
    return aliases;
  }

  /**
   * Keeps the given list itself, whereas Spigot copies it while unregistered.
   */
  public Command setAliases(List<String> aliases) {
    this.aliases = aliases;
    return this;
  }
}
