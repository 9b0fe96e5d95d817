// Stand-in for Spigot 1.20.1's ItemStack, not Spigot: equal by type and amount.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {

  private final Material type;
  private final int amount;
  private final Map<Enchantment, Integer> enchantments = new HashMap<>();

  public ItemStack(Material type) {
    this(type, 1);
  }

  public ItemStack(Material type, int amount) {
    this.type = type;
    this.amount = amount;
  }

  public Material getType() {
    return type;
  }

  public Map<Enchantment, Integer> getEnchantments() {
    return Map.copyOf(enchantments);
  }

  public void addUnsafeEnchantment(Enchantment enchantment, int level) {
    enchantments.put(enchantment, level);
  }

  /**
   * Only type and amount are compared, so enchantments never matter here, whereas Spigot also
   * compares durability and item meta.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof ItemStack stack && stack.type == type && stack.amount == amount;
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, amount);
  }
}
