package de.milelor.easycore.api.database.interfaces;

import de.milelor.easycore.api.database.abstracts.Information;

import java.sql.Connection;

import org.jetbrains.annotations.NotNull;

/**
 * A database that EasyCore connects to
 */
public interface DataBase {

  /**
   * This method connects to the database
   *
   * @param information the connection information of the database
   */
  void connect(@NotNull Information information);

  /**
   * This method returns the connection
   *
   * @return the connection, or null when it isn't connected
   */
  Connection getConnection();

  /**
   * This method closes the connection
   */
  void disconnect();

}
