// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package s8;

import java.util.ArrayList;
import java.util.List;

/** OperatorGroup: conditions joined with AND, kept as SQL text with ? placeholders and their values. */
public class m_2 {
    private final StringBuilder sql = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    /** newClause */
    public static m_2 q() {
        return new m_2();
    }

    /** A single condition: column equals value (a null value is compared as SQL NULL). */
    public static m_2 compare(String column, Object value) {
        m_2 condition = new m_2();
        condition.sql.append(column).append(value == null ? "=NULL" : "=?");
        if (value != null) condition.args.add(String.valueOf(value));
        return condition;
    }

    /** and */
    public m_2 o(m_2 condition) {
        if (condition.sql.length() == 0) return this;
        if (sql.length() > 0) sql.append(" AND ");
        sql.append("(").append(condition.sql).append(")");
        args.addAll(condition.args);
        return this;
    }

    /** The WHERE text, or null when there is no condition. */
    public String sql() {
        return sql.length() == 0 ? null : sql.toString();
    }

    public String[] args() {
        return args.toArray(new String[0]);
    }
}
