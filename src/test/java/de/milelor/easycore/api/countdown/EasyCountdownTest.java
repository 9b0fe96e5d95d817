/*
 * Runs EasyCountdown on a server where Alex has joined and checks which numbers reach him and that
 * the countdown ends. The timer starts with no delay and repeats every 20 ticks, so a 3-second
 * countdown shows 3, 2 and 1 on three runs, and a fourth run, 60 ticks after the first, stops it.
 * Running 61 ticks covers that stop.
 */
package de.milelor.easycore.api.countdown;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.milelor.ServerTest;
import de.milelor.easycore.api.countdown.enums.CountdownDisplayType;
import de.milelor.itemcollect.ItemCollectClass;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EasyCountdownTest extends ServerTest {

  @BeforeEach
  void join() {
    console("join Alex");
  }

  /**
   * indexOf gives -1 for a missing number, which fails the chained comparison, so this checks that
   * all three appear in order. No 0 is shown, because count stops before it prints when
   * secondsLeft is 0.
   */
  private static void assertCountsDown(String output, String prefix) {
    int three = output.indexOf(prefix + "3");
    int two = output.indexOf(prefix + "2");
    int one = output.indexOf(prefix + "1");
    assertTrue(three >= 0 && three < two && two < one, output);
    assertFalse(output.contains(prefix + "0"), output);
  }

  @Test
  void aCountdownReachesThePlayerInEachDisplayTypeAndStops() {
    for (CountdownDisplayType type : CountdownDisplayType.values()) {
      new EasyCountdown(plugin, 3, type, "Start in %seconds%").start();
    }
    String output = tick(61);
    assertCountsDown(output, "[Alex] Start in ");
    assertCountsDown(output, "[Alex title] Start in ");
    assertCountsDown(output, "[Alex actionbar] §fStart in ");
    assertCountsDown(output, "[Alex bossbar] Start in ");
    // At one second left the progress is 1 / 3, about 0.333, and the bar keeps the WHITE colour
    // set in start.
    assertTrue(output.contains("[Alex bossbar] Start in 1 (WHITE, 0.33"), output);
    // stop calls removeAll on the boss bar, and that is the last thing printed.
    assertTrue(output.endsWith("[Alex bossbar] removed\n"), output);
    // Forty more ticks print nothing, so no task is still scheduled.
    assertEquals("", tick(40));
  }

  @Test
  void stopAllCountdownsStopsOnlyThoseOfThePlugin() {
    new EasyCountdown(plugin, 3, CountdownDisplayType.CHAT, "Mine %seconds%").start();
    new EasyCountdown(new ItemCollectClass(), 3, CountdownDisplayType.CHAT, "Other %seconds%").start();
    tick(1);
    EasyCountdown.stopAllCountdowns(plugin);
    String output = tick(60);
    assertFalse(output.contains("Mine"), output);
    // The other plugin's 3 was printed by the first tick, before output was captured, so it is
    // added back in front for the order check.
    assertCountsDown("[Alex] Other 3\n" + output, "[Alex] Other ");
  }

  @Test
  void stoppingTheServerEndsTheCountdownsOfItemCollect() {
    new EasyCountdown(plugin, 3, CountdownDisplayType.CHAT, "Start in %seconds%").start();
    assertEquals("[Alex] Start in 3\n", tick(1));
    console("stop");
    assertEquals("", tick(60));
  }
}
