/*
 * Keeps an item config that maps every non-legacy, non-air item material to a boolean flag, plus a
 * "currentItem" key holding the name of one material whose flag is false. The defaults are added
 * first, and then a random unflagged material is picked for currentItem. setNewCurrentItem repeats
 * that pick, and the enable and disable methods flip individual flags.
 */
package de.milelor.itemcollect.config;

import de.milelor.easycore.api.config.EasyConfig;
import de.milelor.easycore.api.plugin.EasyPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;

public class ItemConfig extends EasyConfig {

    public ItemConfig(EasyPlugin plugin) {
        super(plugin, "", "items");
    }

    @Override
    public void addDefault() {
        for (Material material : Material.values()) {
            if (!material.isLegacy() && material.isItem() && !material.isAir()) {
                add(material.name(), false);
            }
        }

        List<String> items = new ArrayList<>();

        config.getKeys(false).forEach(key -> {
            // currentItem is skipped because its value is a material name, not a flag.
            if (!key.equals("currentItem") && !getFromConfigBoolean(key)) {
                items.add(key);
            }
        });

        Collections.shuffle(items);

        // When every flag is true, currentItem is not added.
        if (!items.isEmpty()) {
            add("currentItem", items.get(0));
        }
    }

    public void enableItem(Material material) {
        set(material.name(), true);
    }

    public void disableItem(Material material) {
        set(material.name(), false);
    }

    public void disableAll() {
        for (Material material : Material.values()) {
            if (Boolean.TRUE.equals(getFromConfigBoolean(material.name()))) {
                disableItem(material);
            }
        }
    }

    public int getItemAmounts() {
        // Subtracts one for the currentItem key, so 1001 keys means 1000 materials. This relies on
        // that key existing.
        return config.getKeys(false).size() - 1;
    }

    public int getEnabledItemAmounts() {
        int amount = 0;

        for (String key : config.getKeys(false)) {
            if (getFromConfigBoolean(key)) {
                amount++;
            }
        }

        return amount;
    }

    public Material getCurrentItem() {
        // The stored name must match a Material constant, or valueOf throws
        // IllegalArgumentException.
        return Material.valueOf(getFromConfigString("currentItem"));
    }

    public void setNewCurrentItem() {
        List<String> items = new ArrayList<>();

        config.getKeys(false).forEach(key -> {
            if (!key.equals("currentItem") && !getFromConfigBoolean(key)) {
                items.add(key);
            }
        });

        Collections.shuffle(items);
        Collections.shuffle(items);
        Collections.shuffle(items);

        // When no unflagged material remains, the previous currentItem stays unchanged.
        if (!items.isEmpty()) {
            set("currentItem", items.get(0));
        }
    }

}
