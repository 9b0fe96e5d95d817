// Stand-in for Spigot 1.20.1's CraftItemEvent, not Spigot.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Recipe;

/**
 * Extends Event directly, whereas Spigot's CraftItemEvent extends InventoryClickEvent.
 */
public class CraftItemEvent extends Event implements Cancellable {

  private final Recipe recipe;
  private boolean cancelled;

  public CraftItemEvent(Recipe recipe) {
    this.recipe = recipe;
  }

  public Recipe getRecipe() {
    return recipe;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancel) {
    cancelled = cancel;
  }
}
