// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package y8;

import android.database.sqlite.SQLiteDatabase;

import database.DatabaseWrapper;

/** DatabaseWrapper under the name the adapters use. */
public class i_2 extends DatabaseWrapper {
    public i_2(SQLiteDatabase db) {
        super(db);
    }
}
