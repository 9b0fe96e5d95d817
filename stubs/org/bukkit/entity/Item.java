// Stand-in for Spigot 1.20.1's Item (a dropped item), not Spigot.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item {

  ItemStack getItemStack();
}
