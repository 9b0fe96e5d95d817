package de.milelor.easycore.api.database.enums;

/**
 * The SQL reference actions of a foreign key, on update and on delete
 */
public enum ReferenceTypes {
  CASCADE, SET_NULL, SET_DEFAULT, RESTRICT, NO_ACTION
}
