// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package y8;

import android.database.sqlite.SQLiteStatement;

import database.StatementWrapper;

/** DatabaseStatement under the name the adapters use. */
public class g_2 extends StatementWrapper {
    public g_2(SQLiteStatement statement) {
        super(statement);
    }

    /** bindStringOrNull */
    public void a(int index, String value) {
        bindStringOrNull(index, value);
    }

    /** bindNumberOrNull */
    public void b(int index, Number value) {
        bindLongOrNull(index, value);
    }
}
