// Stand-in for Spigot 1.20.1's Material, not Spigot: a handful of items, with air, a fluid and a legacy material.
package org.bukkit;

public enum Material {
  AIR, WATER, STONE, DIRT, OAK_LOG, CRAFTING_TABLE, IRON_INGOT, DIAMOND, LEGACY_STONE;

  public boolean isItem() {
    return this != WATER;
  }

  public boolean isAir() {
    return this == AIR;
  }

  public boolean isLegacy() {
    return name().startsWith("LEGACY_");
  }
}
