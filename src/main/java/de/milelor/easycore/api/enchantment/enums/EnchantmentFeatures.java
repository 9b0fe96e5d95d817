package de.milelor.easycore.api.enchantment.enums;

/**
 * This is an Enum where you have all features to set your enchantment.
 *
 * @see EnchantmentFeatures#CURSED
 * @see EnchantmentFeatures#TREASURE
 * @see EnchantmentFeatures#ALL
 * @see EnchantmentFeatures#NOTHING
 */
public enum EnchantmentFeatures {

  /**
   * With this feature you can set your enchantment to a cursed enchantment
   */
  CURSED,
  /**
   * With this feature you can set your enchantment to a treasure enchantment
   */
  TREASURE,
  /**
   * With this feature you can set your enchantment to a cursed and treasure enchantment
   */
  ALL,
  /**
   * With this feature your enchantment is neither treasure nor cursed
   */
  NOTHING

}
