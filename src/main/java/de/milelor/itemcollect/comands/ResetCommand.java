/*
 * Handles /reset, which clears all enabled items, picks a new current item, refreshes the boss bar
 * and then replies to the sender. Players need itemcollect.reset, and console senders need no
 * permission. Unlike skipitem, it runs whether or not the event is running.
 */
package de.milelor.itemcollect.comands;

import de.milelor.itemcollect.ItemCollectClass;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class ResetCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label,
                             @NotNull String[] args) {

        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            if (player.hasPermission("itemcollect.reset")) {
                if (args.length == 0) {
                    // disableAll runs first so the new current item is chosen after the clear, and
                    // the boss bar redraws only once both steps are done.
                    ItemCollectClass.getItemConfig().disableAll();
                    ItemCollectClass.getItemConfig().setNewCurrentItem();
                    ItemCollectClass.getBossBarUtils().updateBossBar();
                    player.sendMessage(ItemCollectClass.getCommandConfig().getResetReply());
                } else {
                    player.sendMessage(ItemCollectClass.getCommandConfig().wrongSyntax("/reset"));
                }
            } else {
                player.sendMessage(ItemCollectClass.getCommandConfig().getNoPerms());
            }
        } else {
            // The console branch runs the same steps, and its reply goes to the console through
            // getConsole rather than to a player.
            if (args.length == 0) {
                ItemCollectClass.getItemConfig().disableAll();
                ItemCollectClass.getItemConfig().setNewCurrentItem();
                ItemCollectClass.getBossBarUtils().updateBossBar();
                ItemCollectClass.getConsole().sendMessage(ItemCollectClass.getCommandConfig().getResetReply());
            } else {
                ItemCollectClass.getConsole().sendMessage(ItemCollectClass.getCommandConfig().wrongSyntax("reset"));
            }
        }

        return true;
    }

}
