// Stand-in for Spigot 1.20.1's InventoryClickEvent, not Spigot.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Cancellation is a plain flag here; Spigot's maps it onto the DENY result.
 */
public class InventoryClickEvent extends Event implements Cancellable {

  private final Inventory clickedInventory;
  private final ItemStack currentItem;
  private boolean cancelled;

  public InventoryClickEvent(Inventory clickedInventory, ItemStack currentItem) {
    this.clickedInventory = clickedInventory;
    this.currentItem = currentItem;
  }

  public Inventory getClickedInventory() {
    return clickedInventory;
  }

  public ItemStack getCurrentItem() {
    return currentItem;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancel) {
    cancelled = cancel;
  }
}
