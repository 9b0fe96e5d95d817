package de.milelor.easycore.api.database.enums;

/**
 * The types of database that EasyCore connects to
 */
public enum DataBaseType {
  MYSQL, MARIADB
}
