/*
 * Plugin entry point that builds the three config objects and the boss bar helper, keeps them in
 * static fields, and registers the reset, skipitem and etoggle commands plus two listeners. Other
 * classes reach this shared state through the static getters, which return null until the matching
 * init method has run. Bukkit calls onLoad before onEnable, so the configs exist when the load
 * message is printed. onEnable then rebuilds the register and configs and sets up utils, listeners
 * and commands in that order.
 */
package de.milelor.itemcollect;

import de.milelor.easycore.api.commands.ReloadPluginCommand;
import de.milelor.easycore.api.countdown.EasyCountdown;
import de.milelor.easycore.api.plugin.EasyPlugin;
import de.milelor.easycore.api.utils.Register;
import de.milelor.itemcollect.comands.EventToggleCommand;
import de.milelor.itemcollect.comands.ResetCommand;
import de.milelor.itemcollect.comands.SkipItemCommand;
import de.milelor.itemcollect.config.CommandConfig;
import de.milelor.itemcollect.config.GeneralConfig;
import de.milelor.itemcollect.config.ItemConfig;
import de.milelor.itemcollect.listeners.ConnectionEvent;
import de.milelor.itemcollect.listeners.ItemEvent;
import de.milelor.itemcollect.utils.BossBarUtils;

public class ItemCollectClass extends EasyPlugin {

    /**
     * Static so commands, listeners and configs can read it without a plugin reference; every
     * initConfigs call replaces it.
     */
    private static GeneralConfig generalConfig;
    private static ItemConfig itemConfig;
    private static CommandConfig commandConfig;
    private static BossBarUtils bossBarUtils;

    private Register register;

    @Override
    public void onLoad() {
        this.register = new Register(this);
        this.initConfigs();
        console.sendMessage(generalConfig.getLoad());
    }

    @Override
    public void onEnable() {
        this.register = new Register(this);
        this.initConfigs();
        this.initUtils();
        this.initListener();
        this.initCommands();
        console.sendMessage(generalConfig.getEnable());
    }

    @Override
    public void onDisable() {
        // Countdowns tied to this plugin are stopped before the disable message, which still uses
        // the generalConfig set during load or enable.
        EasyCountdown.stopAllCountdowns(this);
        console.sendMessage(generalConfig.getDisable());
    }

    @Override
    public void initConfigs() {
        itemConfig = new ItemConfig(this);
        generalConfig = new GeneralConfig(this);
        commandConfig = new CommandConfig(this);
    }

    @Override
    public void initCommands() {
        new ReloadPluginCommand(this);
        
        register.registerCommand("reset", new ResetCommand());
        register.registerCommand("skipitem",new SkipItemCommand());
        register.registerCommand("etoggle", new EventToggleCommand());
    }

    @Override
    public void initListener() {
        register.registerListener(new ItemEvent());
        register.registerListener(new ConnectionEvent());
    }

    @Override
    public void initUtils() {
        // Created before listeners and commands are registered, because their handlers call
        // getBossBarUtils().
        bossBarUtils = new BossBarUtils();
        bossBarUtils.setAllPlayer();
    }

    public static GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static ItemConfig getItemConfig() {
        return itemConfig;
    }

    public static CommandConfig getCommandConfig() {
        return commandConfig;
    }

    public static BossBarUtils getBossBarUtils() {
        return bossBarUtils;
    }
}
