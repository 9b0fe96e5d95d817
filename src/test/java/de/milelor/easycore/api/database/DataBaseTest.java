/*
 * Connects each DataBaseType chosen through EasyManager to a live database and checks what
 * SQLDataBase logs while connecting and disconnecting. information builds an Information that
 * varies only in enabled and password, so one helper reaches the disabled path, the failed login
 * and the working connection.
 */
package de.milelor.easycore.api.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.milelor.ServerTest;
import de.milelor.easycore.api.database.abstracts.Information;
import de.milelor.easycore.api.database.enums.DataBaseType;
import de.milelor.easycore.api.database.interfaces.DataBase;
import de.milelor.easycore.api.utils.EasyManager;

import java.sql.ResultSet;

import org.jetbrains.annotations.NotNull;
import org.junit.jupiter.api.Test;

/** Needs the MariaDB server on localhost:3306 with the database and user easycore that .ci/run creates. */
class DataBaseTest {

  private static Information information(boolean enabled, String password) {
    return new Information() {
      public @NotNull Boolean isEnabled() {
        return enabled;
      }

      public @NotNull String getHost() {
        return "localhost";
      }

      public @NotNull Integer getPort() {
        return 3306;
      }

      public @NotNull String getDatabase() {
        return "easycore";
      }

      public @NotNull String getUser() {
        return "easycore";
      }

      public @NotNull String getPassword() {
        return password;
      }
    };
  }

  @Test
  void eachTypeConnectsQueriesAndDisconnects() {
    for (DataBaseType type : DataBaseType.values()) {
      DataBase dataBase = EasyManager.chooseDatabase(type);
      String log = ServerTest.capture(() -> {
        dataBase.connect(information(true, "easycore"));
        // If connect had failed, getConnection would be null and this line would throw, which
        // capture reports as a failure. SELECT 6 * 7 returns 42 only when a real query has run.
        ResultSet result = dataBase.getConnection().createStatement().executeQuery("SELECT 6 * 7");
        result.next();
        assertEquals(42, result.getInt(1));
        dataBase.disconnect();
      });
      // These are the type names that the MariaDB and MySQL constructors pass to SQLDataBase for
      // the log.
      String name = type == DataBaseType.MARIADB ? "MariaDB" : "MySQL";
      // Each console message carries the prefix seen here, so the check expects it between the
      // driver lookup line and the driver loaded line.
      assertTrue(log.contains("§bLooking for " + name + "-Driver...\n§5Easy§1Core §7>> §aDriver loaded\n"), log);
      assertTrue(log.contains("§bConnecting...\n§5Easy§1Core §7>> §aConnected\n"), log);
      // disconnect writes ConnectionClosed last, and it also sets the connection to null, which
      // the next line checks.
      assertTrue(log.endsWith("§aConnection closed\n"), log);
      assertNull(dataBase.getConnection());
    }
  }

  @Test
  void aWrongPasswordOrADisabledDatabaseGiveNoConnection() {
    DataBase dataBase = EasyManager.chooseDatabase(DataBaseType.MARIADB);
    // A rejected login makes DriverManager throw SQLException; connect catches it, logs the
    // failure and leaves the connection null.
    assertTrue(ServerTest.capture(() -> dataBase.connect(information(true, "wrong")))
        .endsWith("§cFailed to connect to Database§7!\n"));
    assertNull(dataBase.getConnection());

    String log = ServerTest.capture(() -> dataBase.connect(information(false, "easycore")));
    // A disabled database returns before the driver lookup, so the whole captured output is this
    // single line.
    assertEquals("§5Easy§1Core §7>> §cPlease enable the Database§7!\n", log);
    assertNull(dataBase.getConnection());
  }
}
