// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.sql.migration;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;

import java.util.ArrayList;
import java.util.List;

/** Adds the columns that onPreMigrate names to the table of the model class, one ALTER TABLE each. */
public class AlterTableMigration<T> {
    private final Class<T> table;
    private final List<String> columns = new ArrayList<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    public void onPreMigrate() {
    }

    public AlterTableMigration<T> addColumn(SQLiteType type, String name) {
        columns.add("`" + name + "` " + type.name());
        return this;
    }

    /**
     * Takes a SQLiteDatabase, not DBFlow's DatabaseWrapper, and calls onPreMigrate itself, which
     * DBFlow's helper does.
     */
    public void migrate(SQLiteDatabase db) {
        onPreMigrate();
        for (String column : columns) db.execSQL("ALTER TABLE " + FlowManager.l(table) + " ADD COLUMN " + column);
    }
}
