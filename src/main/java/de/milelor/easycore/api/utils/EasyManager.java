package de.milelor.easycore.api.utils;

import de.milelor.easycore.api.database.MariaDB;
import de.milelor.easycore.api.database.MySQL;
import de.milelor.easycore.api.database.enums.DataBaseType;
import de.milelor.easycore.api.database.interfaces.DataBase;
import de.milelor.easycore.api.enchantment.EasyEnchantment;

import org.bukkit.enchantments.Enchantment;

/**
 * This class manages the easy database connection
 *
 * @see DataBaseType#MARIADB
 * @see DataBaseType#MYSQL
 */
public class EasyManager {


  /**
   * This method chooses the database to connect to
   *
   * @param type this is the type to know which database should be used
   * @return a database which you can use to Connect
   */
  public static DataBase chooseDatabase(DataBaseType type) {
    switch (type) {
      case MARIADB:
        return new MariaDB();
      case MYSQL:
        return new MySQL();
      default:
        return null;
    }
  }

  public static void registerEnchantment(EasyEnchantment enchantment) {
    Enchantment.registerEnchantment(enchantment);
  }


}
