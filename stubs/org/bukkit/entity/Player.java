// Stand-in for Spigot 1.20.1's Player, not Spigot; StandInServer implements it.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.command.CommandSender;

public interface Player extends LivingEntity, CommandSender {

  void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

  Spigot spigot();

  abstract class Spigot {

    public abstract void sendMessage(ChatMessageType position, BaseComponent... components);
  }
}
