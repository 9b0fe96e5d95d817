/*
 * Handles /etoggle, which flips the stored isRunning flag, refreshes the boss bar and broadcasts
 * the start or stop message to everyone. Players need the itemcollect.toggle permission, while
 * console senders skip that check. Any argument counts as wrong syntax and leaves the flag
 * unchanged.
 */
package de.milelor.itemcollect.comands;

import de.milelor.itemcollect.ItemCollectClass;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class EventToggleCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label,
                             @NotNull String[] args) {

        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            if (player.hasPermission("itemcollect.toggle")) {
                if (args.length == 0) {
                    ItemCollectClass.getGeneralConfig().toggleIsRunning();
                    ItemCollectClass.getBossBarUtils().updateBossBar();

                    // The flag is read after toggling, so the broadcast names the new state: false
                    // becomes true, and eventStart is sent.
                    if (ItemCollectClass.getGeneralConfig().getIsRunning()) {
                        Bukkit.broadcastMessage(ItemCollectClass.getGeneralConfig().getEventStart());
                    } else {
                        Bukkit.broadcastMessage(ItemCollectClass.getGeneralConfig().getEventStop());
                    }
                } else {
                    player.sendMessage(ItemCollectClass.getCommandConfig().wrongSyntax("/etoggle"));
                }
            } else {
                player.sendMessage(ItemCollectClass.getCommandConfig().getNoPerms());
            }
        } else {
            // The console path repeats the player steps without a permission check, and its syntax
            // hint has no leading slash.
            if (args.length == 0) {
                ItemCollectClass.getGeneralConfig().toggleIsRunning();
                ItemCollectClass.getBossBarUtils().updateBossBar();

                if (ItemCollectClass.getGeneralConfig().getIsRunning()) {
                    Bukkit.broadcastMessage(ItemCollectClass.getGeneralConfig().getEventStart());
                } else {
                    Bukkit.broadcastMessage(ItemCollectClass.getGeneralConfig().getEventStop());
                }
            } else {
                ItemCollectClass.getConsole().sendMessage(ItemCollectClass.getCommandConfig().wrongSyntax("etoggle"));
            }
        }

        // Returns true on every path, so Bukkit never prints the command's usage text; errors are
        // reported by the messages above instead.
        return true;
    }

}
