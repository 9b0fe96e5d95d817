// Stand-in for Spigot 1.20.1's Enchantment, not Spigot: keeps the server's enchantments by key.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {

  private static final Map<NamespacedKey, Enchantment> byKey = new HashMap<>();
  private final NamespacedKey key;

  public Enchantment(NamespacedKey key) {
    this.key = key;
  }

  public NamespacedKey getKey() {
    return key;
  }

  public abstract String getName();

  public abstract int getMaxLevel();

  public abstract int getStartLevel();

  public abstract EnchantmentTarget getItemTarget();

  public abstract boolean isTreasure();

  public abstract boolean isCursed();

  public abstract boolean conflictsWith(Enchantment other);

  public abstract boolean canEnchantItem(ItemStack item);

  /**
   * A key that is already present is replaced silently, whereas Spigot throws for a duplicate key
   * and once registration has closed.
   */
  public static void registerEnchantment(Enchantment enchantment) {
    byKey.put(enchantment.getKey(), enchantment);
  }

  public static Enchantment getByKey(NamespacedKey key) {
    return byKey.get(key);
  }
}
