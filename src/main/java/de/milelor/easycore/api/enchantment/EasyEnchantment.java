/*
 * Defines a configurable Bukkit enchantment whose properties are fixed at construction and
 * returned by the overridden getters. Each shorter constructor delegates to the six-argument one.
 * It fills gaps with level 1, target ALL, no features, no conflicts, and either every Material or
 * null for the item list. That constructor turns the feature enum into the treasure and cursed
 * flags. canEnchantItem reuses conflictsWith to refuse items that already carry a conflicting
 * enchantment.
 */
package de.milelor.easycore.api.enchantment;

import de.milelor.easycore.api.enchantment.enums.EnchantmentFeatures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Enchantment system from EasyCore.
 * example : super(CustomEnchantment,EnchantmentTarget.All,EnchantmentFeatures.NOTHING,Conflict-Enchantments,
 * Items)
 */
public class EasyEnchantment extends Enchantment {


  private final String name;
  private final int maxLevel;
  private final EnchantmentTarget enchantmentTarget;
  /**
   * Set only by the feature switch in the main constructor. ALL and TREASURE make it true.
   */
  private final boolean isTreasure;
  private final boolean isCursed;
  /**
   * May be null; conflictsWith treats null the same as an empty list and reports no conflict.
   */
  private final List<Enchantment> conflictEnchantment;
  /**
   * May be null. canEnchantItem then returns false for every item unless a subclass overrides it.
   */
  private final List<Material> enchantableItemFromMaterial;

  @Deprecated
  public EasyEnchantment(@NotNull String name) {
    // This overload and the other overloads without maxLevel pass every Material, so
    // canEnchantItem can match any material. The overloads that take maxLevel pass null unless a
    // material list is given.
    this(name, 1, EnchantmentTarget.ALL, EnchantmentFeatures.NOTHING, null, Arrays.asList(Material.values()));
  }

  @Deprecated
  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel) {
    this(name, maxLevel, EnchantmentTarget.ALL, EnchantmentFeatures.NOTHING, null, Arrays.asList(Material.values()));
  }

  public EasyEnchantment(@NotNull String name, @NotNull EnchantmentTarget enchantmentTarget) {
    this(name, 1, enchantmentTarget, EnchantmentFeatures.NOTHING, null, Arrays.asList(Material.values()));
  }

  @Deprecated
  public EasyEnchantment(@NotNull String name, @NotNull EnchantmentFeatures enchantmentFeatures) {
    this(name, 1, EnchantmentTarget.ALL, enchantmentFeatures, null, Arrays.asList(Material.values()));
  }

  @Deprecated
  public EasyEnchantment(@NotNull String name, @NotNull List<Enchantment> conflictEnchantment) {
    this(name, 1, EnchantmentTarget.ALL, EnchantmentFeatures.NOTHING, conflictEnchantment,
        Arrays.asList(Material.values()));
  }

  @Deprecated
  public EasyEnchantment(@NotNull String name, @NotNull ArrayList<Material> enchantableItemFromMaterial) {
    this(name, 1, EnchantmentTarget.ALL, EnchantmentFeatures.NOTHING, null, enchantableItemFromMaterial);
  }

  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel,
                         @NotNull EnchantmentTarget enchantmentTarget) {
    // Passes null for the material list, so canEnchantItem always returns false for instances
    // built this way unless it is overridden.
    this(name, maxLevel, enchantmentTarget, EnchantmentFeatures.NOTHING, null, null);
  }

  @Deprecated
  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel,
                         @NotNull EnchantmentFeatures enchantmentFeatures) {
    this(name, maxLevel, EnchantmentTarget.ALL, enchantmentFeatures, null, null);
  }

  @Deprecated
  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel,
                         @NotNull List<Enchantment> conflictEnchantment) {
    this(name, maxLevel, EnchantmentTarget.ALL, EnchantmentFeatures.NOTHING, conflictEnchantment, null);
  }

  @Deprecated
  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel,
                         @NotNull ArrayList<Material> enchantableItemFromMaterial) {
    this(name, maxLevel, EnchantmentTarget.ALL, EnchantmentFeatures.NOTHING, null, enchantableItemFromMaterial);
  }

  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel, @NotNull EnchantmentTarget enchantmentTarget,
                         @NotNull EnchantmentFeatures enchantmentFeatures) {
    this(name, maxLevel, enchantmentTarget, enchantmentFeatures, null, null);
  }

  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel, @NotNull EnchantmentTarget enchantmentTarget,
                         @NotNull List<Enchantment> conflictEnchantment) {
    this(name, maxLevel, enchantmentTarget, EnchantmentFeatures.NOTHING, conflictEnchantment, null);
  }

  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel, @NotNull EnchantmentTarget enchantmentTarget,
                         @NotNull ArrayList<Material> enchantableItemFromMaterial) {
    this(name, maxLevel, enchantmentTarget, EnchantmentFeatures.NOTHING, null, enchantableItemFromMaterial);
  }

  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel, EnchantmentTarget enchantmentTarget,
                         @NotNull EnchantmentFeatures enchantmentFeatures, @NotNull List<Enchantment> conflictEnchantment) {
    this(name, maxLevel, enchantmentTarget, enchantmentFeatures, conflictEnchantment, null);
  }

  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel, EnchantmentTarget enchantmentTarget,
                         @NotNull EnchantmentFeatures enchantmentFeatures,
                         @NotNull ArrayList<Material> enchantableItemFromMaterial) {
    this(name, maxLevel, enchantmentTarget, enchantmentFeatures, null, enchantableItemFromMaterial);
  }

  /**
   * Constructor for EasyEnchantment
   *
   * @param name                       name of the enchantment
   * @param maxLevel                   max level of your enchantment
   * @param enchantmentTarget          item category on which the enchantment can be applied
   * @param enchantmentFeatures        features like treasure enchantment or cursed enchantment
   * @param conflictEnchantment        a list of conflict enchantments (optional) = null
   * @param enchantableItemFromMaterial you can add some Materials to override the
   *                                   canEnchantItem(ItemStack item) Method.
   *                                   If you don't add some you have to override the Method to use it (optional) = null
   */
  public EasyEnchantment(@NotNull String name, @NotNull Integer maxLevel, @NotNull EnchantmentTarget enchantmentTarget,
                         @NotNull EnchantmentFeatures enchantmentFeatures,
                         @Nullable List<Enchantment> conflictEnchantment,
                         @Nullable List<Material> enchantableItemFromMaterial) {
    // Lower-cases with Locale.ROOT so the key does not depend on the server's default locale. The
    // key always lives in the minecraft namespace.
    super(NamespacedKey.minecraft(name.toLowerCase(Locale.ROOT)));
    // Keeps the caller's original casing for getName, while the key above is lower-cased.
    this.name = name;
    // maxLevel is an Integer and is unboxed here, so passing null throws a NullPointerException.
    this.maxLevel = maxLevel;
    this.enchantmentTarget = enchantmentTarget;

    //using switch here because ALL is TREASURE and CURSED
    switch (enchantmentFeatures) {
      case TREASURE:
        this.isTreasure = true;
        this.isCursed = false;
        break;
      case CURSED:
        this.isTreasure = false;
        this.isCursed = true;
        break;
      case ALL:
        this.isTreasure = true;
        this.isCursed = true;
        break;
      // Reached by NOTHING, which leaves both flags false.
      default:
        this.isTreasure = false;
        this.isCursed = false;
        break;
    }

    this.conflictEnchantment = conflictEnchantment;
    this.enchantableItemFromMaterial = enchantableItemFromMaterial;
  }

  @Override
  public @NotNull String getName() {
    return this.name;
  }

  @Override
  public int getMaxLevel() {
    return this.maxLevel;
  }

  @Override
  public int getStartLevel() {
    // Always 0, whatever maxLevel is.
    return 0;
  }

  @Override
  public @NotNull EnchantmentTarget getItemTarget() {
    return this.enchantmentTarget;
  }

  @Override
  public boolean isTreasure() {
    return this.isTreasure;
  }

  @Override
  public boolean isCursed() {
    return this.isCursed;
  }

  @Override
  public boolean conflictsWith(@NotNull Enchantment other) {
    // Null and empty lists both skip the loop and fall through to false.
    if (this.conflictEnchantment != null && !this.conflictEnchantment.isEmpty()) {
      for (Enchantment enchantment : this.conflictEnchantment) {
        // Uses Enchantment.equals, so a match depends on how the registered enchantments compare.
        // Duplicate entries in the list are harmless because the first match returns.
        if (enchantment.equals(other)) return true;
      }
    }
    return false;
  }

  @Override
  public boolean canEnchantItem(@NotNull ItemStack item) {
    if (this.enchantableItemFromMaterial != null && !this.enchantableItemFromMaterial.isEmpty()) {
      for (Material material : this.enchantableItemFromMaterial) {
        // Builds a one-item stack with no meta. ItemStack.equals compares amount and meta as well
        // as type, so a match needs the same amount and meta as this fresh stack, not just the
        // same material.
        ItemStack itemStack = new ItemStack(material);
        if (itemStack.equals(item)) {
          // Only runs for an item that matched a listed material. Each enchantment already on the
          // item is checked with conflictsWith, and one conflict rejects the item.
          for (Enchantment enchantment : item.getEnchantments().keySet()) {
            if (this.conflictsWith(enchantment)) return false;
          }
          // The item matched a listed material and carries no conflicting enchantment.
          return true;
        }
      }
    }

    // Reached when the list is null or empty, or when no listed material produced an equal stack.
    return false;
  }
}
