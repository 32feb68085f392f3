// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package y8;

import android.database.Cursor;

import database.CursorWrapper;

/** FlowCursor under the name the adapters use. */
public class j_2 extends CursorWrapper {
    public j_2(Cursor cursor) {
        super(cursor);
    }

    /** getStringOrDefault */
    public String f0(String column) {
        return getStringValue(column);
    }

    /** getIntOrDefault */
    public int P(String column) {
        return getIntValue(column);
    }

    /** getLongOrDefault */
    public long R(String column) {
        return getLongValue(column);
    }

    /** getDoubleOrDefault */
    public double n(String column) {
        return getDoubleValue(column);
    }

    /** getFloatOrDefault */
    public float A(String column) {
        int index = valueIndex(column);
        return index == -1 ? 0 : getFloat(index);
    }

    /** getLongOrDefault(column, default) */
    public Long X(String column, Long defaultValue) {
        return getLongOrDefault(column, defaultValue);
    }

    /** getBoolean */
    public boolean g(int index) {
        // Any nonzero int reads as true here, while DBFlow's FlowCursor counts only 1 as true.
        return getInt(index) != 0;
    }
}
