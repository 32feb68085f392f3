// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package x8;

import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.c_2;

import java.util.Collection;

import s8.m_2;
import y8.g_2;
import y8.i_2;
import y8.j_2;

/**
 * ModelAdapter: a table's SQL and binders (written per table) and the save, update and delete
 * that run them on the table's database.
 */
public abstract class f<T> {
    private final c_2 database;

    public f(c_2 database) {
        this.database = database;
    }

    /** getModelClass */
    public abstract Class<T> i();

    /** getTableName */
    public abstract String b();

    /** insert query with every column */
    public abstract String C();

    /** insert query that leaves the auto-increment key to SQLite */
    public String J() {
        return C();
    }

    /** update query */
    public abstract String O();

    /** create table query */
    public abstract String D();

    /** delete query */
    public abstract String G();

    /** binds the insert values from placeholder start + 1 */
    public abstract void a(g_2 statement, T model, int start);

    /** binds the insert with every column */
    public void t(g_2 statement, T model) {
        a(statement, model, 0);
    }

    /** binds the update */
    public abstract void c(g_2 statement, T model);

    /** binds the delete */
    public abstract void d(g_2 statement, T model);

    /** loadFromCursor */
    public abstract void o(j_2 cursor, T model);

    /** exists */
    public abstract boolean g(T model, i_2 wrapper);

    /** getPrimaryConditionClause */
    public abstract m_2 l(T model);

    /** newInstance */
    public abstract T r();

    /** getAutoIncrementingId: null where the table has no auto-increment key */
    public Number A(T model) {
        // DBFlow's ModelAdapter throws here for a table without an auto-increment key. This stub
        // returns null instead, which Q takes as a new key and inserts with J().
        return null;
    }

    /** updateAutoIncrement */
    public void W(T model, Number id) {
    }

    /** saveForeignKeys */
    public void S(T model, i_2 wrapper) {
    }

    /** createModelCache */
    public w8.c_2<T> v() {
        return null;
    }

    /** save: update the row if it exists, else insert it */
    public void Q(T model) {
        // One save at a time across every adapter: a run's earlier app instances keep theirs
        synchronized (f.class) {
            // Unlike DBFlow's save, update and delete, none of the writes in this stub send a
            // model-change notification.
            i_2 wrapper = database.getWritableDatabase();
            S(model, wrapper);
            if (g(model, wrapper)) {
                U(model);
                return;
            }
            Number id = A(model);
            boolean newKey = id == null || id.longValue() == 0;
            try (SQLiteStatement statement = wrapper.db.compileStatement(newKey ? J() : C())) {
                if (newKey) a(new g_2(statement), model, 0);
                else t(new g_2(statement), model);
                long rowId = statement.executeInsert();
                if (newKey) W(model, rowId);
            }
        }
    }

    /** saveAll */
    public void R(Collection<T> models) {
        for (T model : models) Q(model);
    }

    /** update */
    public void U(T model) {
        try (SQLiteStatement statement = database.getWritableDatabase().db.compileStatement(O())) {
            c(new g_2(statement), model);
            statement.executeUpdateDelete();
        }
    }

    /** delete */
    public void x(T model) {
        try (SQLiteStatement statement = database.getWritableDatabase().db.compileStatement(G())) {
            d(new g_2(statement), model);
            statement.executeUpdateDelete();
        }
    }
}
