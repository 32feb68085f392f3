// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.sql.language;

import s8.p_2;
import sql.Query;

/** SQLite under its real name. */
public class SQLite extends p_2 {
    public static <T> Query<T> delete(Class<T> table) {
        return b(table);
    }
}
