// Stand-in for Spigot 1.20.1's BarStyle, not Spigot.
package org.bukkit.boss;

public enum BarStyle {
  SOLID
}
