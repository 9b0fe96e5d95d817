// Stand-in for Spigot 1.20.1's Event, not Spigot.
package org.bukkit.event;

public abstract class Event {
}
