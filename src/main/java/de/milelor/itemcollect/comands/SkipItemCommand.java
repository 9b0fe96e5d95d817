/*
 * Handles /skipitem, which marks the current item as enabled and announces it to the server with
 * the enabled and total counts. It then moves on to a new current item and refreshes the boss bar.
 * While the event is stopped the command is refused for every sender. Players also need
 * itemcollect.skip, while console senders do not.
 */
package de.milelor.itemcollect.comands;

import de.milelor.itemcollect.ItemCollectClass;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class SkipItemCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label,
                             @NotNull String[] args) {

        // This check comes before the sender and permission checks, so while the event is stopped
        // a player without itemcollect.skip still gets the not-started message.
        if (!ItemCollectClass.getGeneralConfig().getIsRunning()) {
            commandSender.sendMessage(ItemCollectClass.getGeneralConfig().getEventNotStarted());
            return true;
        }

        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            if (player.hasPermission("itemcollect.skip")) {
                if (args.length == 0) {
                    // Order matters here: the item is enabled and named in the broadcast while it
                    // is still the current item, and the counts are read after enableItem has run.
                    // Calling setNewCurrentItem earlier would announce the next item instead.
                    ItemCollectClass.getItemConfig().enableItem(ItemCollectClass.getItemConfig().getCurrentItem());
                    // The message fills %name% with the item's enum name; for example, DIAMOND
                    // with counts 5 and 100 gives "DIAMOND" and "(5/100)" between colour codes.
                    Bukkit.broadcastMessage(
                            ItemCollectClass.getGeneralConfig().getItemEnable(ItemCollectClass.getItemConfig().getCurrentItem(),
                                    ItemCollectClass.getItemConfig().getEnabledItemAmounts(),
                                    ItemCollectClass.getItemConfig().getItemAmounts()));
                    ItemCollectClass.getItemConfig().setNewCurrentItem();
                    ItemCollectClass.getBossBarUtils().updateBossBar();
                    player.sendMessage(ItemCollectClass.getCommandConfig().getItemSkipReply());
                } else {
                    player.sendMessage(ItemCollectClass.getCommandConfig().wrongSyntax("/skipitem"));
                }
            } else {
                player.sendMessage(ItemCollectClass.getCommandConfig().getNoPerms());
            }
        } else {
            // The console runs the same sequence, with the reply sent to the console and a syntax
            // hint without a slash.
            if (args.length == 0) {
                ItemCollectClass.getItemConfig().enableItem(ItemCollectClass.getItemConfig().getCurrentItem());
                Bukkit.broadcastMessage(
                        ItemCollectClass.getGeneralConfig().getItemEnable(ItemCollectClass.getItemConfig().getCurrentItem(),
                                ItemCollectClass.getItemConfig().getEnabledItemAmounts(),
                                ItemCollectClass.getItemConfig().getItemAmounts()));
                ItemCollectClass.getItemConfig().setNewCurrentItem();
                ItemCollectClass.getBossBarUtils().updateBossBar();
                ItemCollectClass.getConsole().sendMessage(ItemCollectClass.getCommandConfig().getItemSkipReply());
            } else {
                ItemCollectClass.getConsole().sendMessage(ItemCollectClass.getCommandConfig().wrongSyntax("skipitem"));
            }
        }

        return true;
    }

}
