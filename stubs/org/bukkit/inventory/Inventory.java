// Stand-in for Spigot 1.20.1's Inventory, not Spigot.
package org.bukkit.inventory;

public interface Inventory {
}
