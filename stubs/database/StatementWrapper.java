// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package database;

import android.database.sqlite.SQLiteStatement;

/** DatabaseStatement: binds values into a compiled statement. */
public class StatementWrapper {
    private final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindStringOrNull(int index, String value) {
        if (value == null) statement.bindNull(index);
        else statement.bindString(index, value);
    }

    public void bindLongOrNull(int index, Number value) {
        if (value == null) statement.bindNull(index);
        else statement.bindLong(index, value.longValue());
    }
}
