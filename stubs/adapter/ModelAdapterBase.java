// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package adapter;

import com.raizlabs.android.dbflow.config.c_2;

import cache.ModelCache;
import database.CursorWrapper;
import database.DatabaseWrapper;
import database.StatementWrapper;
import sql.ConditionGroup;
import x8.f;
import y8.g_2;
import y8.i_2;
import y8.j_2;

/** ModelAdapter with readable member names; each forwards from the name x8.f runs. */
public abstract class ModelAdapterBase<T> extends f<T> {
    public ModelAdapterBase(c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract String getInsertQuery();

    public abstract String getInsertWithIdQuery();

    public abstract String getUpdateQuery();

    public abstract String getCreateTableQuery();

    public abstract String getDeleteQuery();

    public abstract void setAutoIncrementId(T model, Number id);

    public abstract Number getAutoIncrementId(T model);

    public abstract void bindDeleteArgs(StatementWrapper statement, T model);

    public abstract void bindInsertWithIdArgs(StatementWrapper statement, T model);

    public abstract void bindUpdateArgs(StatementWrapper statement, T model);

    public abstract void bindInsertValues(StatementWrapper statement, T model, int start);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ModelCache<T> createModelCache();

    public abstract ConditionGroup getPrimaryKeyCondition(T model);

    public abstract void loadFromCursor(CursorWrapper cursor, T model);

    public abstract T newInstance();

    @Override public final Class<T> i() { return getModelClass(); }
    @Override public final String b() { return getTableName(); }
    @Override public final String J() { return getInsertQuery(); }
    @Override public final String C() { return getInsertWithIdQuery(); }
    @Override public final String O() { return getUpdateQuery(); }
    @Override public final String D() { return getCreateTableQuery(); }
    @Override public final String G() { return getDeleteQuery(); }
    @Override public final void W(T model, Number id) { setAutoIncrementId(model, id); }
    @Override public final Number A(T model) { return getAutoIncrementId(model); }
    @Override public final void d(g_2 statement, T model) { bindDeleteArgs(statement, model); }
    @Override public final void t(g_2 statement, T model) { bindInsertWithIdArgs(statement, model); }
    @Override public final void c(g_2 statement, T model) { bindUpdateArgs(statement, model); }
    @Override public final void a(g_2 statement, T model, int start) { bindInsertValues(statement, model, start); }
    @Override public final boolean g(T model, i_2 wrapper) { return exists(model, wrapper); }
    @Override public final ModelCache<T> v() { return createModelCache(); }
    @Override public final ConditionGroup l(T model) { return getPrimaryKeyCondition(model); }
    @Override public final void o(j_2 cursor, T model) { loadFromCursor(cursor, model); }
    @Override public final T r() { return newInstance(); }
}
