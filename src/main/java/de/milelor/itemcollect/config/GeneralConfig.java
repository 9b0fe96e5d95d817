/*
 * Backs config.yml, which holds the isRunning event flag, the prefix and the broadcast, lifecycle
 * and boss bar texts. The message getters read the raw string and pass it through checkPrefix, and
 * getItemEnable then fills in the item placeholders. Only the boss bar idle text is returned
 * unprocessed. toggleIsRunning is the only method here that writes the flag.
 */
package de.milelor.itemcollect.config;

import de.milelor.easycore.api.config.EasyConfig;
import de.milelor.easycore.api.plugin.EasyPlugin;

import org.bukkit.Material;

public class GeneralConfig extends EasyConfig {

    public GeneralConfig(EasyPlugin plugin) {
        super(plugin, "", "config.yml");
    }

    @Override
    public void addDefault() {
        add("isRunning", false);

        add("prefix", "§aItem§5Collect §7>>");
        add("load", "%prefix% §6Plugin load§7...");
        add("enable", "%prefix% §aPlugin enabled");
        add("disable", "%prefix% §cPlugin disabled");

        add("itemEnable", "%prefix% §aYou enabled %name% §7(§a%enabledItem%§7/§5%allItem%§7)");

        add("eventStart", "%prefix% §aEvent Start");
        add("eventStop", "%prefix% §cEvent Stop");
        add("eventNotStarted", "%prefix% §cPlease start the Event to execute this Command§7!");

        add("bossBarInIdle", "§cThe Event isn't started§7! §cPlease use §6/etoggle §cto start§7.");
    }

    /**
     * Replaces every %prefix% occurrence with the configured prefix, which is read fresh on each
     * call; messages without the token come back unchanged.
     */
    public String checkPrefix(String message) {
        if (message.contains("%prefix%")) {
            return message.replace("%prefix%", getPrefix());
        } else {
            return message;
        }
    }

    public boolean getIsRunning() {
        return getFromConfigBoolean("isRunning");
    }

    /**
     * Reads the current value and stores its inverse, so two calls restore the original state.
     */
    public void toggleIsRunning() {
        set("isRunning", !getIsRunning());
    }

    private String getPrefix() {
        return getFromConfigString("prefix");
    }

    public String getLoad() {
        return checkPrefix(getFromConfigString("load"));
    }

    public String getEnable() {
        return checkPrefix(getFromConfigString("enable"));
    }

    public String getDisable() {
        return checkPrefix(getFromConfigString("disable"));
    }

    /**
     * The prefix is replaced first, then the placeholders: with DIAMOND, 5 and 100,
     * "(§a%enabledItem%§7/§5%allItem%§7)" becomes "(§a5§7/§5100§7)" and %name% becomes DIAMOND.
     */
    public String getItemEnable(Material material, int enableAmount, int allAmount) {
        return checkPrefix(getFromConfigString("itemEnable")).replace("%name%", material.name())
                .replace("%enabledItem%", String.valueOf(enableAmount)).replace("%allItem%", String.valueOf(allAmount));
    }

    public String getEventStart() {
        return checkPrefix(getFromConfigString("eventStart"));
    }

    public String getEventStop() {
        return checkPrefix(getFromConfigString("eventStop"));
    }
    
    public String getEventNotStarted() {
        return checkPrefix(getFromConfigString("eventNotStarted"));
    }

    /**
     * This getter skips checkPrefix, so a %prefix% token in this text would be shown literally.
     */
    public String getBossBarInIdle() {
        return getFromConfigString("bossBarInIdle");
    }
    
}
