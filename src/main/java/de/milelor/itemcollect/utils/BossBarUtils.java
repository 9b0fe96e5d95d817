/*
 * Owns the single boss bar shown to players, created once and reused from then on. Its title and
 * color reflect whether the game was running at construction time. They change afterwards only
 * when updateBossBar is called, which the item listeners do after each collection. Players are
 * attached through setPlayer or setAllPlayer and detached on quit.
 */
package de.milelor.itemcollect.utils;

import de.milelor.itemcollect.ItemCollectClass;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

public class BossBarUtils {

    private final BossBar bossBar;

    public BossBarUtils(){
        if(ItemCollectClass.getGeneralConfig().getIsRunning()) {
            // The green title shows the target and progress; for example, DIAMOND with 3 of 100
            // items collected renders as DIAMOND (3/100) with color codes.
            bossBar = Bukkit.createBossBar("§a" + ItemCollectClass.getItemConfig().getCurrentItem().name() + " §7(§a" + ItemCollectClass.getItemConfig().getEnabledItemAmounts() + "§7/§5" + ItemCollectClass.getItemConfig().getItemAmounts() + "§7)", BarColor.GREEN, BarStyle.SOLID);
        }else{
            bossBar = Bukkit.createBossBar(ItemCollectClass.getGeneralConfig().getBossBarInIdle(), BarColor.RED, BarStyle.SOLID);
        }
        this.bossBar.setVisible(true);
    }

    public void setAllPlayer(){
        Bukkit.getOnlinePlayers().forEach(this::setPlayer);
    }

    public void setPlayer(Player player){
        bossBar.addPlayer(player);
    }

    public void removePlayer(Player player){
        bossBar.removePlayer(player);
    }

    public void updateBossBar(){
        if(ItemCollectClass.getGeneralConfig().getIsRunning()) {
            bossBar.setColor(BarColor.GREEN);
            bossBar.setTitle("§a" + ItemCollectClass.getItemConfig().getCurrentItem().name() + " §7(§a" + ItemCollectClass.getItemConfig().getEnabledItemAmounts() + "§7/§5" + ItemCollectClass.getItemConfig().getItemAmounts() + "§7)");
        }else{
            bossBar.setColor(BarColor.RED);
            bossBar.setTitle(ItemCollectClass.getGeneralConfig().getBossBarInIdle());
        }
    }
}
