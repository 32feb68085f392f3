// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package com.raizlabs.android.dbflow.sql.language;

import s8.g_2;
import sql.Query;

/** Delete under its real name. */
public class Delete extends g_2 {
    public <T> Query<T> from(Class<T> table) {
        return b(table);
    }
}
