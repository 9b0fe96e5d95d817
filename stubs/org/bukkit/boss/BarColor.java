// Stand-in for Spigot 1.20.1's BarColor, not Spigot.
package org.bukkit.boss;

public enum BarColor {
  GREEN, RED, WHITE
}
