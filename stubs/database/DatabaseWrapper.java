// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package database;

import android.database.sqlite.SQLiteDatabase;

/** DatabaseWrapper: the open SQLite database. */
public class DatabaseWrapper {
    public final SQLiteDatabase db;

    public DatabaseWrapper(SQLiteDatabase db) {
        this.db = db;
    }
}
