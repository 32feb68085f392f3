// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package s8;

import sql.Query;

/** Delete: empties a table, or starts a DELETE on one. */
public class g_2 {
    /** table: deletes every row of the table */
    public static void d(Class<?> table) {
        p_2.b(table).f();
    }

    /** from */
    public <T> Query<T> b(Class<T> table) {
        return p_2.b(table);
    }
}
