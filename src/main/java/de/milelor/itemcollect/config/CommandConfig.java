/*
 * Holds the command reply texts with their defaults and returns them with %prefix% replaced
 * through GeneralConfig at call time, so GeneralConfig must already be initialized when any getter
 * runs.
 */
package de.milelor.itemcollect.config;

import de.milelor.easycore.api.config.EasyConfig;
import de.milelor.easycore.api.plugin.EasyPlugin;
import de.milelor.itemcollect.ItemCollectClass;

public class CommandConfig extends EasyConfig {

    public CommandConfig(EasyPlugin plugin) {
        super(plugin, "", "commands");
    }

    @Override
    public void addDefault() {
        add("error.noPerms", "%prefix% §cYou haven't any Permissions to execute this Command§7!");
        add("error.wrongSyntax", "%prefix% §cPlease use §6%syntax% §cto execute this Command§7!");

        add("reply.reset", "%prefix% §aProgress reset");
        add("reply.skip", "%prefix% §aItem Skipped");
    }

    public String getNoPerms() {
        return ItemCollectClass.getGeneralConfig().checkPrefix(getFromConfigString("error.noPerms"));
    }

    /**
     * The prefix is substituted first and %syntax% second, so wrongSyntax("/reset") yields "...
     * Please use §6/reset §cto execute this Command§7!".
     */
    public String wrongSyntax(String syntax) {
        return ItemCollectClass.getGeneralConfig().checkPrefix(getFromConfigString("error.wrongSyntax")).replace("%syntax%", syntax);
    }

    public String getResetReply() {
        return ItemCollectClass.getGeneralConfig().checkPrefix(getFromConfigString("reply.reset"));
    }

    public String getItemSkipReply() {
        return ItemCollectClass.getGeneralConfig().checkPrefix(getFromConfigString("reply.skip"));
    }

}
