/*
 * Subclasses supply the host, port, database name and credentials through the abstract getters.
 * getConnectionURL joins host, port and database name into a JDBC URL for the given type.
 */
package de.milelor.easycore.api.database.abstracts;

import de.milelor.easycore.api.database.enums.DataBaseType;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract class that holds the connection information of a database
 * and builds the connection URL from it
 */
public abstract class Information {

  @NotNull
  public abstract Boolean isEnabled();

  @NotNull
  public abstract String getHost();

  @NotNull
  public abstract Integer getPort();

  @NotNull
  public abstract String getDatabase();

  @NotNull
  public abstract String getUser();

  @NotNull
  public abstract String getPassword();

  public String getConnectionURL(@NotNull final DataBaseType databaseType) {
    switch (databaseType) {
      case MYSQL:
        return "jdbc:mysql://" + this.getHost() + ":" + this.getPort() + "/" + this.getDatabase();
      case MARIADB:
        return "jdbc:mariadb://" + this.getHost() + ":" + this.getPort() + "/" + this.getDatabase();
    }

    // Reached when the type matches neither case, so the caller gets null instead of a URL.
    return null;

  }

}
