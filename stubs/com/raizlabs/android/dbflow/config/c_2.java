// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import x8.f;
import y8.i_2;

/**
 * DatabaseDefinition: one SQLite database file with its model adapters and migrations. The tables are
 * created from the adapters' CREATE statements; an upgrade runs the migrations of the versions passed.
 */
public class c_2 {
    final Map<Class<?>, f<?>> adapters = new LinkedHashMap<>();
    private final Map<Integer, List<AlterTableMigration<?>>> migrations = new TreeMap<>();
    private final d_2 holder;
    private final String name;
    private final int version;
    private i_2 wrapper;

    public c_2(d_2 holder, Class<?> databaseClass, String name, int version) {
        this.holder = holder;
        this.name = name;
        this.version = version;
        holder.databases.put(databaseClass, this);
    }

    protected void addModelAdapter(f<?> adapter) {
        adapters.put(adapter.i(), adapter);
        holder.tables.put(adapter.i(), this);
    }

    protected void addMigration(int version, AlterTableMigration<?> migration) {
        migrations.computeIfAbsent(version, v -> new ArrayList<>()).add(migration);
    }

    public List<Class<?>> getModelClasses() {
        return new ArrayList<>(adapters.keySet());
    }

    /** The open database, opened (and created or upgraded) on first use. */
    public synchronized i_2 getWritableDatabase() {
        if (wrapper == null) {
            wrapper = new i_2(new SQLiteOpenHelper(FlowManager.c(), name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (f<?> adapter : adapters.values()) db.execSQL(adapter.D());
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onCreate(db);
                    // Runs the migrations outside the transaction DBFlow opens around them, with
                    // no onPostMigrate step after each.
                    for (Map.Entry<Integer, List<AlterTableMigration<?>>> entry : migrations.entrySet())
                        if (entry.getKey() > oldVersion && entry.getKey() <= newVersion)
                            for (AlterTableMigration<?> migration : entry.getValue()) migration.migrate(db);
                }
            }.getWritableDatabase());
        }
        return wrapper;
    }
}
