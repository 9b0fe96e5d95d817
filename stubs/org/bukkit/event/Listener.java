// Stand-in for Spigot 1.20.1's Listener, not Spigot.
package org.bukkit.event;

public interface Listener {
}
