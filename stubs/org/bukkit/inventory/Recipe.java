// Stand-in for Spigot 1.20.1's Recipe, not Spigot.
package org.bukkit.inventory;

public interface Recipe {

  ItemStack getResult();
}
