// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

import database.DatabaseWrapper;
import s8.m_2;
import t8.a_2;
import x8.f;
import y8.j_2;

/**
 * A SELECT, DELETE or UPDATE on one table, built by chained calls (s8.p_2, s8.g_2) and run on the
 * table's database; rows are read back through the table's model adapter.
 */
public class Query<T> {
    private final String head;
    private final Class<T> table;
    private final m_2 where = m_2.q();
    private String orderBy = "";
    private String limit = "";
    private ContentValues values;

    public Query(String head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    /** from */
    public <X> Query<X> b(Class<X> table) {
        return new Query<>(head, table);
    }

    public <X> Query<X> from(Class<X> table) {
        return b(table);
    }

    /** set (of an UPDATE) */
    public Query<T> b() {
        return this;
    }

    /** conditionValues: the columns and values an UPDATE writes */
    public Query<T> z(ContentValues values) {
        this.values = values;
        return this;
    }

    /** where */
    public Query<T> y(m_2... conditions) {
        for (m_2 condition : conditions) where.o(condition);
        return this;
    }

    public Query<T> where(m_2... conditions) {
        return y(conditions);
    }

    /** orderBy */
    public Query<T> x(a_2 column, boolean ascending) {
        orderBy = " ORDER BY " + column + (ascending ? " ASC" : " DESC");
        return this;
    }

    /** limit */
    public Query<T> w(int count) {
        limit = " LIMIT " + count;
        return this;
    }

    /** async: the statement is run as soon as it is executed */
    public Query<T> n() {
        return this;
    }

    /** execute (of the async form) */
    public void h() {
        // Unlike DBFlow's async execute, which runs the statement through a transaction on another
        // thread, this runs it on the caller's thread before returning.
        f();
    }

    public void execute() {
        f();
    }

    /** execute: runs the DELETE or UPDATE */
    public void f() {
        SQLiteDatabase db = database();
        if (head.equals("UPDATE")) db.update(FlowManager.l(table), values, where.sql(), where.args());
        else if (head.equals("DELETE")) db.delete(FlowManager.l(table), where.sql(), where.args());
    }

    /** queryList */
    public List<T> t() {
        f<T> adapter = FlowManager.g(table);
        String whereSql = where.sql() == null ? "" : " WHERE " + where.sql();
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(head + " FROM " + adapter.b() + whereSql + orderBy + limit, where.args())) {
            j_2 flowCursor = new j_2(cursor);
            while (cursor.moveToNext()) {
                T model = adapter.r();
                adapter.o(flowCursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    /** querySingle: the first row, or null */
    public T u() {
        List<T> rows = t();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** hasData: whether any row matches */
    public boolean j(DatabaseWrapper wrapper) {
        String whereSql = where.sql() == null ? "" : " WHERE " + where.sql();
        return DatabaseUtils.longForQuery(wrapper.db, "SELECT COUNT(*) FROM " + FlowManager.l(table) + whereSql, where.args()) > 0;
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return j(wrapper);
    }

    private SQLiteDatabase database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase().db;
    }
}
