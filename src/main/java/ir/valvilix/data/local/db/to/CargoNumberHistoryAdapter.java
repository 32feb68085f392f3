/*
 * Maps CargoNumberHistory objects to a two-column SQLite table, holding an auto-increment id and a
 * CargoNumber, through the ModelAdapterBase hooks. The query getters supply fixed SQL with ?
 * placeholders, and the bind methods fill those placeholders by position, so each binder must
 * agree with its query's column order. The id is the only key: delete, update, exists and
 * getPrimaryKeyCondition all match on it, and setAutoIncrementId writes a generated row id back
 * onto the model.
 */
package ir.valvilix.data.local.db.to;

import com.raizlabs.android.dbflow.config.c_2;

import adapter.ModelAdapterBase;
import cache.ModelCache;
import cache.SimpleModelCache;
import database.CursorWrapper;
import database.DatabaseWrapper;
import database.StatementWrapper;
import property.IProperty;
import property.Property;
import sql.ConditionGroup;
import sql.SqlSelect;

public final class CargoNumberHistoryAdapter extends ModelAdapterBase<CargoNumberHistory> {

    public static final Property<Long> ID = new Property<Long>(CargoNumberHistory.class, "id");

    public static final Property<Long> CARGO_NUMBER = new Property<Long>(CargoNumberHistory.class, "CargoNumber");

    /**
     * Lists every column property in table order, with id first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, CARGO_NUMBER};

    public CargoNumberHistoryAdapter(
            c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CargoNumberHistory> getModelClass() {
        return CargoNumberHistory.class;
    }

    @Override
    public final String getTableName() {
        return "`CargoNumberHistory`";
    }

    @Override
    public final String getInsertQuery() {
        // Leaves out id so that SQLite assigns it from the AUTOINCREMENT key.
        return "INSERT INTO `CargoNumberHistory`(`CargoNumber`) VALUES (?)";
    }

    @Override
    public final String getInsertWithIdQuery() {
        return "INSERT INTO `CargoNumberHistory`(`id`,`CargoNumber`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateQuery() {
        // Three placeholders: 1 sets id, 2 sets CargoNumber, and 3 is the id matched in WHERE, in
        // the order bindUpdateArgs fills them.
        return "UPDATE `CargoNumberHistory` SET `id`=?,`CargoNumber`=? WHERE `id`=?";
    }

    @Override
    public final String getCreateTableQuery() {
        return "CREATE TABLE IF NOT EXISTS `CargoNumberHistory`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `CargoNumber` INTEGER)";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `CargoNumberHistory` WHERE `id`=?";
    }

    @Override
    public final void setAutoIncrementId(CargoNumberHistory model, Number id) {
        model.setId(id.longValue());
    }

    @Override
    public final void bindDeleteArgs(StatementWrapper statement, CargoNumberHistory model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void bindInsertWithIdArgs(StatementWrapper statement, CargoNumberHistory model) {
        statement.bindLong(1, model.getId());
        // Offset 1 makes bindInsertValues put CargoNumber on placeholder 2, right after the id.
        bindInsertValues(statement, model, 1);
    }

    @Override
    public final void bindUpdateArgs(StatementWrapper statement, CargoNumberHistory model) {
        statement.bindLong(1, model.getId());
        bindInsertValues(statement, model, 1);
        // Binds the same id again for the WHERE clause, so the row is found by the model's current
        // id.
        statement.bindLong(3, model.getId());
    }

    @Override
    public final void bindInsertValues(StatementWrapper statement, CargoNumberHistory model, int start) {
        // The placeholder is start + 1. Start 0 fits the plain insert, where CargoNumber is the
        // only ?. Start 1 fits the queries that bind id first.
        statement.bindLong(start + 1, model.CargoNumber);
    }

    @Override
    public final boolean exists(CargoNumberHistory model, DatabaseWrapper wrapper) {
        // An id of zero or less counts as not stored and skips the database query entirely; a
        // positive id is checked with a select on the primary key.
        return model.getId() > 0 && SqlSelect.select().from(CargoNumberHistory.class).where(getPrimaryKeyCondition(model)).hasData(wrapper);
    }

    @Override
    public final Number getAutoIncrementId(CargoNumberHistory model) {
        return model.getId();
    }

    @Override
    public final ModelCache<CargoNumberHistory> createModelCache() {
        return new SimpleModelCache<>();
    }

    @Override
    public final ConditionGroup getPrimaryKeyCondition(CargoNumberHistory model) {
        ConditionGroup conditionGroup = ConditionGroup.newClause();
        conditionGroup.and(ID.eq(model.getId()));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(CursorWrapper cursor, CargoNumberHistory model) {
        model.setId(cursor.getLongValue("id"));
        // Columns are read by name, so cursor column order does not matter, but the names must
        // match the ones in the create-table query.
        model.CargoNumber = cursor.getLongValue("CargoNumber");
    }

    @Override
    public final CargoNumberHistory newInstance() {
        return new CargoNumberHistory();
    }

}
