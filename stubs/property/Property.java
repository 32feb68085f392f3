// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package property;

import s8.m_2;
import t8.b_2;

/** Property under a readable name. */
public class Property<T> extends b_2<T> implements IProperty {
    public Property(Class<?> table, String name) {
        super(table, name);
    }

    public m_2 eq(T value) {
        return b(value);
    }
}
