// Stand-in for Spigot 1.20.1's LivingEntity, not Spigot.
package org.bukkit.entity;

public interface LivingEntity {
}
