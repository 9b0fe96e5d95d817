package de.milelor.easycore.api.database.abstracts;

import de.milelor.easycore.api.database.enums.DataBaseType;
import de.milelor.easycore.api.database.interfaces.DataBase;
import de.milelor.easycore.api.plugin.EasyPlugin;
import de.milelor.easycore.api.utils.Data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.jetbrains.annotations.NotNull;

/**
 * A database that is connected over its JDBC driver
 */
public abstract class SQLDataBase implements DataBase {

  private final DataBaseType type;
  private final String typeName;
  private final String driver;
  private Connection connection;

  /**
   * This is the Constructor of the Class SQLDataBase
   *
   * @param type     the type that builds the connection URL
   * @param typeName the name of the type in the log
   * @param driver   the class of the JDBC driver
   */
  protected SQLDataBase(@NotNull DataBaseType type, @NotNull String typeName, @NotNull String driver) {
    this.type = type;
    this.typeName = typeName;
    this.driver = driver;
  }

  @Override
  public void connect(@NotNull Information information) {
    if (!information.isEnabled()) {
      EasyPlugin.getConsole().sendMessage(Data.DatabaseNotEnabled.getText());
      return;
    }

    EasyPlugin.getConsole().sendMessage(Data.LookingForDriver.getText().replace("%type%", this.typeName));
    try {
      Class.forName(this.driver);
      EasyPlugin.getConsole().sendMessage(Data.DriverLoad.getText());
    } catch (ClassNotFoundException e) {
      EasyPlugin.getConsole().sendMessage(Data.FailedToLoadDriver.getText());
      return;
    }

    EasyPlugin.getConsole().sendMessage(Data.Connecting.getText());
    try {
      this.connection = DriverManager.getConnection(information.getConnectionURL(this.type), information.getUser(),
          information.getPassword());
      EasyPlugin.getConsole().sendMessage(Data.Connected.getText());
    } catch (SQLException e) {
      this.connection = null;
      EasyPlugin.getConsole().sendMessage(Data.FailedToConnect.getText());
    }
  }

  @Override
  public Connection getConnection() {
    return this.connection;
  }

  @Override
  public void disconnect() {
    if (this.connection != null) {
      try {
        this.connection.close();
      } catch (SQLException ignored) {
        // the connection is given up all the same
      }
      this.connection = null;
      EasyPlugin.getConsole().sendMessage(Data.ConnectionClosed.getText());
    }
  }

}
