// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package t8;

import s8.m_2;

/** Property: a column of a table, used in conditions, column lists and ordering. */
public class b_2<T> implements a_2 {
    private final String name;

    /**
     * The table argument is ignored here; DBFlow's Property keeps it for getTable().
     */
    public b_2(Class<?> table, String name) {
        this.name = "`" + name + "`";
    }

    /** eq */
    public m_2 b(T value) {
        return m_2.compare(name, value);
    }

    /** eq */
    public m_2 e(T value) {
        return b(value);
    }

    /** eq */
    public m_2 f(T value) {
        return b(value);
    }

    @Override
    public String toString() {
        return name;
    }
}
