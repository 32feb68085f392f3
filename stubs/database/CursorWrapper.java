// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package database;

import android.database.Cursor;

/** FlowCursor: reads a column by name; a missing or NULL column gives the default. */
public class CursorWrapper extends android.database.CursorWrapper {
    public CursorWrapper(Cursor cursor) {
        super(cursor);
    }

    /** The column index, or -1 when the column is missing or NULL in this row. */
    protected int valueIndex(String column) {
        int index = getColumnIndex(column);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringValue(String column) {
        int index = valueIndex(column);
        return index == -1 ? null : getString(index);
    }

    public int getIntValue(String column) {
        int index = valueIndex(column);
        return index == -1 ? 0 : getInt(index);
    }

    public long getLongValue(String column) {
        int index = valueIndex(column);
        return index == -1 ? 0 : getLong(index);
    }

    public double getDoubleValue(String column) {
        int index = valueIndex(column);
        return index == -1 ? 0 : getDouble(index);
    }

    public Long getLongOrDefault(String column, Long defaultValue) {
        int index = valueIndex(column);
        return index == -1 ? defaultValue : Long.valueOf(getLong(index));
    }
}
