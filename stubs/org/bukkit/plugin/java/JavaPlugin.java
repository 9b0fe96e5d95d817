// Stand-in for Spigot 1.20.1's JavaPlugin, not Spigot: its name and commands come from the plugin.yml beside its classes.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

  private final Map<String, Object> description =
      new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
  private final Map<String, PluginCommand> commands = new HashMap<>();

  @SuppressWarnings("unchecked")
  protected JavaPlugin() {
    ((Map<String, Object>) description.getOrDefault("commands", Map.of()))
        .keySet().forEach(name -> commands.put(name, new PluginCommand(name, this)));
  }

  @Override
  public String getName() {
    return (String) description.get("name");
  }

  /**
   * Only the exact name from plugin.yml is looked up, whereas Spigot lower-cases the name and also
   * tries the form prefixed with the plugin's name.
   */
  public PluginCommand getCommand(String name) {
    return commands.get(name);
  }

  public void onLoad() {
  }

  public void onEnable() {
  }

  public void onDisable() {
  }
}
