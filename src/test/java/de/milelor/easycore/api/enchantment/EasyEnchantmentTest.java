/*
 * Builds EasyEnchantment objects directly, without starting a server, and checks lookup by key
 * after registration, the treasure and cursed flags from EnchantmentFeatures, one-way conflicts
 * and which items canEnchantItem accepts.
 */
package de.milelor.easycore.api.enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.milelor.easycore.api.enchantment.enums.EnchantmentFeatures;
import de.milelor.easycore.api.utils.EasyManager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class EasyEnchantmentTest {

  /**
   * frost is given only a name and a target; fire has a maximum level of 3, feature NOTHING, frost
   * as its only conflict, and DIAMOND and STONE as its materials.
   */
  private final EasyEnchantment frost = new EasyEnchantment("Frost", EnchantmentTarget.ALL);
  private final EasyEnchantment fire = new EasyEnchantment("Fire", 3, EnchantmentTarget.WEAPON,
      EnchantmentFeatures.NOTHING, List.of(frost), List.of(Material.DIAMOND, Material.STONE));

  private static ItemStack item(Material material, Enchantment enchantment) {
    ItemStack item = new ItemStack(material);
    // addUnsafeEnchantment puts the enchantment on the item without checking its target or
    // conflicts, so an item can hold frost or fire before canEnchantItem is asked.
    item.addUnsafeEnchantment(enchantment, 1);
    return item;
  }

  @Test
  void aRegisteredEnchantmentIsFoundByItsKey() {
    EasyManager.registerEnchantment(fire);
    // The test expects registration under the minecraft namespace with the lower-case name, so
    // "Fire" is found under "fire" as the same instance.
    Enchantment found = Enchantment.getByKey(NamespacedKey.minecraft("fire"));
    assertSame(fire, found);
    assertEquals("Fire", found.getName());
    assertEquals(3, found.getMaxLevel());
    assertEquals(EnchantmentTarget.WEAPON, found.getItemTarget());
  }

  @Test
  void featuresAndConflicts() {
    for (EnchantmentFeatures features : EnchantmentFeatures.values()) {
      EasyEnchantment enchantment = new EasyEnchantment("Test", 1, EnchantmentTarget.ALL, features);
      boolean all = features == EnchantmentFeatures.ALL;
      // ALL sets both flags, TREASURE and CURSED each set only their own flag, and any other
      // feature sets neither; the feature name labels a failing case.
      assertEquals(all || features == EnchantmentFeatures.TREASURE, enchantment.isTreasure(), features.name());
      assertEquals(all || features == EnchantmentFeatures.CURSED, enchantment.isCursed(), features.name());
    }
    // Conflicts are one-way: fire lists frost, frost lists nothing, and an enchantment does not
    // conflict with itself.
    assertTrue(fire.conflictsWith(frost));
    assertFalse(fire.conflictsWith(fire));
    assertFalse(frost.conflictsWith(fire));
  }

  @Test
  void onlyItemsOfTheListedMaterialsWithoutConflictsCanBeEnchanted() {
    // Plain is given no material list, so it cannot enchant even a diamond.
    assertFalse(new EasyEnchantment("Plain", 1, EnchantmentTarget.ALL).canEnchantItem(new ItemStack(Material.DIAMOND)));
    assertTrue(fire.canEnchantItem(new ItemStack(Material.DIAMOND)));
    // An item that already holds fire is still accepted, while frost on the item blocks it
    // whatever the material, and DIRT is not on the list.
    assertTrue(fire.canEnchantItem(item(Material.DIAMOND, fire)));
    assertFalse(fire.canEnchantItem(item(Material.DIAMOND, frost)));
    assertFalse(fire.canEnchantItem(item(Material.STONE, frost)));
    assertFalse(fire.canEnchantItem(new ItemStack(Material.DIRT)));
  }
}
