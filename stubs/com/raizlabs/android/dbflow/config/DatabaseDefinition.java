// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.config;

/** DatabaseDefinition under its real name; the work is done in c_2, the name the adapters use. */
public class DatabaseDefinition extends c_2 {
    public DatabaseDefinition(d_2 holder, Class<?> databaseClass, String name, int version) {
        super(holder, databaseClass, name, version);
    }
}
