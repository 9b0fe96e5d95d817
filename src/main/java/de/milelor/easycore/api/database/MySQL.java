package de.milelor.easycore.api.database;

import de.milelor.easycore.api.database.abstracts.SQLDataBase;
import de.milelor.easycore.api.database.enums.DataBaseType;

/**
 * A MySQL database, connected over the MySQL driver
 */
public class MySQL extends SQLDataBase {

  public MySQL() {
    super(DataBaseType.MYSQL, "MySQL", "com.mysql.cj.jdbc.Driver");
  }

}
