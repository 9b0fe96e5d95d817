package de.milelor.easycore.api.database;

import de.milelor.easycore.api.database.abstracts.SQLDataBase;
import de.milelor.easycore.api.database.enums.DataBaseType;

/**
 * A MariaDB database, connected over the MariaDB driver
 */
public class MariaDB extends SQLDataBase {

  public MariaDB() {
    super(DataBaseType.MARIADB, "MariaDB", "org.mariadb.jdbc.Driver");
  }

}
