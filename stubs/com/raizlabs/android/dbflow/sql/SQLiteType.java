// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.sql;

/** Column types for AlterTableMigration.addColumn. */
public enum SQLiteType {
    /**
     * DBFlow also has BLOB.
     */
    INTEGER, REAL, TEXT
}
