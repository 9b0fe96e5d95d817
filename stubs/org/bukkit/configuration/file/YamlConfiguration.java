// Stand-in for Spigot 1.20.1's YamlConfiguration, not Spigot: SnakeYAML keeps the data, dotted keys are nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {

  private final Map<String, Object> root = new LinkedHashMap<>();

  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try {
      Map<String, Object> data = new Yaml().load(Files.readString(file.toPath()));
      if (data != null) {
        config.root.putAll(data);
      }
    } catch (IOException | YAMLException e) {
      System.out.println("Cannot load " + file + ": " + e);
    }
    return config;
  }

  public void save(File file) throws IOException {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    Files.writeString(file.toPath(), new Yaml(options).dump(root));
  }

  /** The stand-in gives the top level only, as getKeys(false) does. */
  public Set<String> getKeys(boolean deep) {
    return new LinkedHashSet<>(root.keySet());
  }

  public boolean contains(String path) {
    return get(path) != null;
  }

  /**
   * A nested section comes back as a plain Map, where Spigot gives a ConfigurationSection, and no
   * default values are consulted.
   */
  public Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) {
      if (!(value instanceof Map<?, ?> section)) {
        return null;
      }
      value = section.get(key);
    }
    return value;
  }

  @SuppressWarnings("unchecked")
  public void set(String path, Object value) {
    Map<String, Object> section = root;
    String[] keys = path.split("\\.");
    for (int i = 0; i < keys.length - 1; i++) {
      section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
    }
    if (value == null) {
      section.remove(keys[keys.length - 1]);
    } else {
      section.put(keys[keys.length - 1], value);
    }
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public boolean getBoolean(String path) {
    return get(path) instanceof Boolean value && value;
  }

  public int getInt(String path) {
    return get(path) instanceof Number value ? value.intValue() : 0;
  }

  public double getDouble(String path) {
    return get(path) instanceof Number value ? value.doubleValue() : 0;
  }

  /**
   * Any non-null element is turned into text here, while Spigot keeps only strings and primitive
   * wrappers.
   */
  public List<String> getStringList(String path) {
    return getList(path, value -> value == null ? null : value.toString());
  }

  /**
   * Strings in a list are dropped by this method and the number lists below, while Spigot parses
   * them as booleans or numbers.
   */
  public List<Boolean> getBooleanList(String path) {
    return getList(path, value -> value instanceof Boolean bool ? bool : null);
  }

  public List<Integer> getIntegerList(String path) {
    return getList(path, value -> value instanceof Number number ? number.intValue() : null);
  }

  public List<Double> getDoubleList(String path) {
    return getList(path, value -> value instanceof Number number ? number.doubleValue() : null);
  }

  public List<Float> getFloatList(String path) {
    return getList(path, value -> value instanceof Number number ? number.floatValue() : null);
  }

  private <T> List<T> getList(String path, Function<Object, T> convert) {
    List<T> list = new ArrayList<>();
    if (get(path) instanceof List<?> values) {
      for (Object value : values) {
        T converted = convert.apply(value);
        if (converted != null) {
          list.add(converted);
        }
      }
    }
    return list;
  }
}
