// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.config;

import android.content.Context;

import x8.f;

/** Holds the context and the registered databases, and finds the adapter and database of a table. */
public final class FlowManager {
    private static Context context;
    private static final d_2 registry = new d_2();

    private FlowManager() {
    }

    public static void init(FlowConfig config) {
        context = config.context;
        // Reads only the listed holders; DBFlow's init also loads its generated holder.
        for (Class<? extends d_2> holderClass : config.holders) {
            d_2 holder;
            try {
                holder = holderClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create database holder " + holderClass.getName(), e);
            }
            registry.databases.putAll(holder.databases);
            registry.tables.putAll(holder.tables);
        }
        if (config.openDatabasesOnInit)
            for (c_2 database : registry.databases.values()) database.getWritableDatabase();
    }

    /**
     * Gives null before init, where DBFlow throws IllegalStateException.
     */
    public static Context getContext() {
        return context;
    }

    public static Context c() {
        return context;
    }

    public static c_2 getDatabase(Class<?> databaseClass) {
        c_2 database = registry.databases.get(databaseClass);
        // DBFlow throws InvalidDBConfiguration here instead.
        if (database == null) throw new IllegalStateException("Database " + databaseClass.getName() + " is not registered");
        return database;
    }

    public static c_2 d(Class<?> databaseClass) {
        return getDatabase(databaseClass);
    }

    public static c_2 getDatabaseForTable(Class<?> table) {
        c_2 database = registry.tables.get(table);
        if (database == null) throw new IllegalStateException("Table " + table.getName() + " is not registered");
        return database;
    }

    /** getInstanceAdapter */
    public static f<?> f(Class<?> table) {
        return getDatabaseForTable(table).adapters.get(table);
    }

    /** getModelAdapter */
    @SuppressWarnings("unchecked")
    public static <T> f<T> g(Class<T> table) {
        return (f<T>) f(table);
    }

    /** getTableName */
    public static String l(Class<?> table) {
        return f(table).b();
    }
}
