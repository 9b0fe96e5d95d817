// Stand-in for Spigot 1.20.1's EnchantmentTarget, not Spigot.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
  ALL, WEAPON
}
