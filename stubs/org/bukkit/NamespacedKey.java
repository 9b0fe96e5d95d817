// Stand-in for Spigot 1.20.1's NamespacedKey, not Spigot: equal by namespace and key.
package org.bukkit;

public record NamespacedKey(String namespace, String key) {

  public static NamespacedKey minecraft(String key) {
    return new NamespacedKey("minecraft", key);
  }
}
