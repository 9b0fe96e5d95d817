/*
 * Exposes a table name, a column name and the ReferenceTypes to apply on update and on delete,
 * each declared non-null.
 */
package de.milelor.easycore.api.database.interfaces.information;

import de.milelor.easycore.api.database.enums.ReferenceTypes;

import org.jetbrains.annotations.NotNull;

public interface PrimaryKeyInformation {

  @NotNull
  String getTableName();

  @NotNull
  String getColumnName();

  @NotNull
  ReferenceTypes onUpdate();

  @NotNull
  ReferenceTypes onDelete();

}
