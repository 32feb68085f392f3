// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package s8;

import sql.Query;
import t8.a_2;

/** SQLite: where the SELECT, DELETE and UPDATE chains start. */
public class p_2 {
    /** delete() */
    public static Query<Object> a() {
        return new Query<>("DELETE", null);
    }

    /** delete(table) */
    public static <T> Query<T> b(Class<T> table) {
        return new Query<>("DELETE", table);
    }

    /** select(columns): all columns when none are named */
    public static Query<Object> c(a_2... columns) {
        StringBuilder list = new StringBuilder();
        for (a_2 column : columns) list.append(list.length() == 0 ? "" : ",").append(column);
        return new Query<>("SELECT " + (columns.length == 0 ? "*" : list), null);
    }

    /** selectCountOf() */
    public static Query<Object> d() {
        return new Query<>("SELECT COUNT(*)", null);
    }

    /** update(table) */
    public static <T> Query<T> e(Class<T> table) {
        return new Query<>("UPDATE", table);
    }
}
