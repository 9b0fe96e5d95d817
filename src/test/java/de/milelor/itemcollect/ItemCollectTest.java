/*
 * Drives the ItemCollect plugin through console lines, joining players with permissions, running
 * commands, firing pickup, craft and click events and reloading, then checks chat lines, boss bar
 * lines and the YAML files written to disk. Each test starts from an emptied plugins folder, so
 * every config begins at its defaults. current reads the drawn item from the item config, so
 * expectations follow whichever item is drawn.
 */
package de.milelor.itemcollect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.milelor.ServerTest;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class ItemCollectTest extends ServerTest {

    private static final String IDLE = "§cThe Event isn't started§7! §cPlease use §6/etoggle §cto start§7.";
    /**
     * The enum has nine materials; taking away those three leaves six collectable ones.
     */
    private static final int ALL = 6; // the stand-in's materials less air, water and the legacy one

    private static Material current() {
        return ItemCollectClass.getItemConfig().getCurrentItem();
    }

    /**
     * Builds the expected boss bar line of a running event up to its colour. With DIRT drawn,
     * bar("Alex", 1) gives "[Alex bossbar] §aDIRT §7(§a1§7/§56§7) (GREEN". It is called after a
     * command, so it reads the newly drawn item.
     */
    private static String bar(String player, int enabled) {
        return "[" + player + " bossbar] §a" + current() + " §7(§a" + enabled + "§7/§5" + ALL + "§7) (GREEN";
    }

    @Test
    void loadAndEnableWriteDefaultsAndShowTheIdleBar() throws Exception {
        assertTrue(started.contains("§aItem§5Collect §7>> §6Plugin load§7..."), started);
        assertTrue(started.contains("§aItem§5Collect §7>> §aPlugin enabled"), started);
        assertTrue(Files.readString(Path.of("plugins/ItemCollect/config.yml")).contains("isRunning: false"));
        assertTrue(Files.readString(Path.of("plugins/ItemCollect/commands.yml")).contains("Item Skipped"));
        String items = Files.readString(Path.of("plugins/ItemCollect/items.yml"));
        // items.yml holds every collectable item set to false and none of the three excluded
        // materials.
        assertTrue(items.contains("DIAMOND: false") && !items.contains("AIR")
                && !items.contains("WATER") && !items.contains("LEGACY"), items);
        // With the event idle, a joining player gets the idle text on a red bar.
        assertTrue(console("join Alex").contains("[Alex bossbar] " + IDLE + " (RED"));
    }

    @Test
    void eventToggleStartsAndStopsTheEvent() throws Exception {
        console("join Alex itemcollect.toggle");
        String start = console("as Alex etoggle");
        assertTrue(start.contains("[Alex] §aItem§5Collect §7>> §aEvent Start"), start);
        assertTrue(start.contains(bar("Alex", 0)), start);
        assertTrue(Files.readString(Path.of("plugins/ItemCollect/config.yml")).contains("isRunning: true"));

        // Without "as", the line runs as the console, which stops the event Alex started.
        String stop = console("etoggle");
        assertTrue(stop.contains("[Alex] §aItem§5Collect §7>> §cEvent Stop"), stop);
        assertTrue(stop.contains("[Alex bossbar] " + IDLE + " (RED"), stop);

        console("join Bob");
        assertTrue(console("as Bob etoggle").contains("[Bob] §aItem§5Collect §7>> §cYou haven't any Permissions"));
        // Neither the denied call nor the call with an extra argument changes the state, so
        // config.yml still says false.
        assertTrue(console("as Alex etoggle now").contains("[Alex] §aItem§5Collect §7>> §cPlease use §6/etoggle"));
        assertTrue(Files.readString(Path.of("plugins/ItemCollect/config.yml")).contains("isRunning: false"));
    }

    @Test
    void skipItemCountsTheCurrentItemAndDrawsANewOne() {
        console("join Alex itemcollect.skip");
        assertTrue(console("as Alex skipitem").contains("[Alex] §aItem§5Collect §7>> §cPlease start the Event"));
        console("etoggle");
        // The item is read before the skip, because skipping counts it and draws a new one.
        Material skipped = current();
        String skip = console("as Alex skipitem");
        assertTrue(skip.contains("[Alex] §aItem§5Collect §7>> §aYou enabled " + skipped + " §7(§a1§7/§5" + ALL), skip);
        assertNotEquals(skipped, current());
        assertTrue(skip.contains(bar("Alex", 1)), skip);
        assertTrue(skip.contains("[Alex] §aItem§5Collect §7>> §aItem Skipped"), skip);

        console("join Bob");
        assertTrue(console("as Bob skipitem").contains("[Bob] §aItem§5Collect §7>> §cYou haven't any Permissions"));
    }

    @Test
    void skippingEveryItemNeverDrawsTheCurrentItemKeyAndTheConfigStillLoads() {
        console("etoggle");
        // Skips all six items, one by one, so the count runs from 1 to ALL. The last skip has no
        // item left to draw, yet it must log no error, and the config must still reload.
        for (int enabled = 1; enabled <= ALL; enabled++) {
            String skip = console("skipitem");
            assertTrue(skip.contains("§7(§a" + enabled + "§7/§5" + ALL + "§7)"), skip);
            assertFalse(skip.contains("Error"), skip);
        }
        String reload = console("itemcollectreload");
        assertFalse(reload.contains("Error"), reload);
    }

    @Test
    void resetSetsEveryItemBackToNotCollected() {
        console("join Alex itemcollect.reset");
        console("etoggle");
        console("skipitem");
        console("skipitem");
        String reset = console("as Alex reset");
        // Two skips counted two items, and reset brings the count back to zero.
        assertEquals(0, ItemCollectClass.getItemConfig().getEnabledItemAmounts());
        assertTrue(reset.contains(bar("Alex", 0)), reset);
        assertTrue(reset.contains("[Alex] §aItem§5Collect §7>> §aProgress reset"), reset);

        console("join Bob");
        assertTrue(console("as Bob reset").contains("[Bob] §aItem§5Collect §7>> §cYou haven't any Permissions"));
    }

    @Test
    void pickingUpCraftingAndClickingCollectTheCurrentItemWhileTheEventRuns() {
        console("join Alex");
        // While the event is idle, picking up, crafting or clicking the current item is cancelled.
        assertEquals("cancelled\n", console("pickup Alex " + current()));
        assertEquals("cancelled\n", console("craft Alex " + current()));
        assertEquals("cancelled\n", console("click Alex " + current()));

        console("etoggle");
        // An item other than the current one is picked; picking it up prints nothing, so it is
        // neither counted nor cancelled.
        Material other = current() == Material.STONE ? Material.DIRT : Material.STONE;
        assertEquals("", console("pickup Alex " + other));
        String[] verbs = {"pickup", "craft", "click"};
        // Each verb in turn collects the current item, so the count rises to 1, 2 and 3 and a new
        // item is drawn each time.
        for (int enabled = 1; enabled <= verbs.length; enabled++) {
            Material collected = current();
            String collect = console(verbs[enabled - 1] + " Alex " + collected);
            assertTrue(collect.contains("[Alex] §aItem§5Collect §7>> §aYou enabled " + collected + " §7(§a" + enabled), collect);
            assertTrue(collect.contains(bar("Alex", enabled)), collect);
            assertNotEquals(collected, current());
        }
    }

    @Test
    void theBossBarFollowsPlayers() {
        assertTrue(console("join Alex").contains("[Alex bossbar] " + IDLE));
        assertEquals("[Alex bossbar] removed\n", console("quit Alex"));
        // Once Alex has quit, starting the event sends him neither chat nor bar.
        assertFalse(console("etoggle").contains("[Alex"));
    }

    @Test
    void reloadReadsEditedConfigs() throws Exception {
        Path config = Path.of("plugins/ItemCollect/config.yml");
        // The prefix is changed on disk, so the reply with the new prefix shows that the reload
        // read the file again.
        Files.writeString(config, Files.readString(config).replace("§aItem§5Collect", "§bEdited"));
        assertTrue(console("itemcollectreload").contains("§5Easy§1Core §7>> §aPlugin reloaded"));
        assertTrue(console("etoggle").contains("§bEdited §7>> §aEvent Start"));

        console("join Alex itemcollect.reload");
        console("join Bob");
        assertTrue(console("as Bob itemcollectreload").contains("[Bob] §5Easy§1Core §7>> §cYou haven't any Permissions"));
        assertTrue(console("as Alex itemcollectreload now").contains("[Alex] §5Easy§1Core §7>> §cPlease use §6/itemcollectreload"));
    }

    @Test
    void aConfigThatCannotBeSavedNamesItsFile() throws Exception {
        Path commands = Path.of("plugins/ItemCollect/commands.yml");
        // A directory put in place of commands.yml makes the save fail, and the error must name
        // that path.
        Files.delete(commands);
        Files.createDirectory(commands);
        String reload = console("itemcollectreload");
        assertTrue(reload.contains("§cFailed to save §6plugins/ItemCollect/commands.yml"), reload);
    }

    @Test
    void stopDisablesThePlugin() {
        // Stopping the server disables the plugin, which prints its disabled message.
        assertTrue(console("stop").contains("§aItem§5Collect §7>> §cPlugin disabled"));
    }
}
