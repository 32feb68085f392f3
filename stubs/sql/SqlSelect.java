// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package sql;

import s8.p_2;

/** SQLite under a readable name. */
public class SqlSelect extends p_2 {
    public static Query<Object> select() {
        return c();
    }
}
