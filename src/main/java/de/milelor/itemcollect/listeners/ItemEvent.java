/*
 * Drives the collection game. While the game is running, picking up, crafting or clicking an item
 * whose material matches the current target marks that item collected, announces progress to
 * everyone and picks the next target. It then refreshes the boss bar. The three handlers share the
 * item and general configuration through ItemCollectClass. When the game is not running, they
 * cancel the event, so items can't be picked up, crafted or moved.
 */
package de.milelor.itemcollect.listeners;

import de.milelor.itemcollect.ItemCollectClass;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ItemEvent implements Listener {

    @EventHandler
    public void onItemPickup(EntityPickupItemEvent event){
        if(ItemCollectClass.getGeneralConfig().getIsRunning()) {
            // Clears any cancellation set by listeners that ran earlier, so pickups go through
            // during a game; pickups by non-player entities are allowed but never count.
            event.setCancelled(false);
            if (event.getEntity() instanceof Player) {
                if (event.getItem().getItemStack().getType().equals(ItemCollectClass.getItemConfig().getCurrentItem())) {
                    ItemCollectClass.getItemConfig().enableItem(event.getItem().getItemStack().getType());
                    // The message is built before setNewCurrentItem runs, so it names the item
                    // just collected; the boss bar is refreshed only after the new target is
                    // chosen.
                    Bukkit.broadcastMessage(ItemCollectClass.getGeneralConfig().getItemEnable(ItemCollectClass.getItemConfig().getCurrentItem(), ItemCollectClass.getItemConfig().getEnabledItemAmounts(), ItemCollectClass.getItemConfig().getItemAmounts()));
                    ItemCollectClass.getItemConfig().setNewCurrentItem();
                    ItemCollectClass.getBossBarUtils().updateBossBar();
                }
            }
        }else{
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onItemCraft(CraftItemEvent event){
        if(ItemCollectClass.getGeneralConfig().getIsRunning()) {
            event.setCancelled(false);
            // Compares the recipe's result material rather than the items actually taken out, and
            // does not check that the crafter is a player.
            if (event.getRecipe().getResult().getType().equals(ItemCollectClass.getItemConfig().getCurrentItem())){
                ItemCollectClass.getItemConfig().enableItem(event.getRecipe().getResult().getType());
                Bukkit.broadcastMessage(ItemCollectClass.getGeneralConfig().getItemEnable(ItemCollectClass.getItemConfig().getCurrentItem(),ItemCollectClass.getItemConfig().getEnabledItemAmounts(),ItemCollectClass.getItemConfig().getItemAmounts()));
                ItemCollectClass.getItemConfig().setNewCurrentItem();
                ItemCollectClass.getBossBarUtils().updateBossBar();
            }
        }else{
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event){
        if(ItemCollectClass.getGeneralConfig().getIsRunning()) {
            event.setCancelled(false);
            // getClickedInventory is null when the click lands outside any inventory window, and
            // getCurrentItem may be null for an empty slot; clicking a matching item in any
            // inventory, such as a chest, counts as collecting it.
            if (event.getClickedInventory() != null) {
                if (event.getCurrentItem() != null) {
                    if (event.getCurrentItem().getType().equals(ItemCollectClass.getItemConfig().getCurrentItem())) {
                        ItemCollectClass.getItemConfig().enableItem(event.getCurrentItem().getType());
                        Bukkit.broadcastMessage(ItemCollectClass.getGeneralConfig().getItemEnable(ItemCollectClass.getItemConfig().getCurrentItem(), ItemCollectClass.getItemConfig().getEnabledItemAmounts(), ItemCollectClass.getItemConfig().getItemAmounts()));
                        ItemCollectClass.getItemConfig().setNewCurrentItem();
                        ItemCollectClass.getBossBarUtils().updateBossBar();
                    }
                }
            }
        }else{
            event.setCancelled(true);
        }
    }
}
