// Stand-in for Spigot 1.20.1's Material, not Spigot: a handful of items.
package org.bukkit;

public enum Material {
  STONE, DIRT, OAK_LOG, CRAFTING_TABLE, IRON_INGOT, DIAMOND
}
