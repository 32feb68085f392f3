/*
 * Stores LocationDriver objects in a SQLite table through the ModelAdapterBase hooks: a latitude,
 * a longitude and a time text under an auto-increment int id. The query getters supply SQL, and
 * the bind methods fill its ? placeholders by position. bindInsertValues is shared by the insert
 * and update paths at different offsets. Rows are identified only by id, which setAutoIncrementId
 * copies back after an insert and which exists, delete and update all match on. loadFromCursor
 * rebuilds a model from a row by column name.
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

public final class LocationDriverAdapter extends ModelAdapterBase<LocationDriver> {

    public static final Property<Integer> ID = new Property<Integer>(LocationDriver.class, "id");

    public static final Property<Double> LAT_DRIVER = new Property<Double>(LocationDriver.class, "latDriver");

    public static final Property<Double> LONG_DRIVER = new Property<Double>(LocationDriver.class, "longDriver");

    public static final Property<String> TIME = new Property<String>(LocationDriver.class, "time");

    /**
     * Columns in table order: id, latDriver, longDriver, time.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {ID, LAT_DRIVER, LONG_DRIVER, TIME};

    public LocationDriverAdapter(
            c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<LocationDriver> getModelClass() {
        return LocationDriver.class;
    }

    @Override
    public final String getTableName() {
        return "`LocationDriver`";
    }

    @Override
    public final String getInsertQuery() {
        // Omits id so that SQLite picks it; bindInsertValues with start 0 fills these three
        // placeholders.
        return "INSERT INTO `LocationDriver`(`latDriver`,`longDriver`,`time`) VALUES (?,?,?)";
    }

    @Override
    public final String getInsertWithIdQuery() {
        return "INSERT INTO `LocationDriver`(`id`,`latDriver`,`longDriver`,`time`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateQuery() {
        // Five placeholders: id, the three data columns, then the id for WHERE.
        return "UPDATE `LocationDriver` SET `id`=?,`latDriver`=?,`longDriver`=?,`time`=? WHERE `id`=?";
    }

    @Override
    public final String getCreateTableQuery() {
        // Coordinates are stored as REAL and time as free TEXT, so the table enforces no date
        // format.
        return "CREATE TABLE IF NOT EXISTS `LocationDriver`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `latDriver` REAL, `longDriver` REAL, `time` TEXT)";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `LocationDriver` WHERE `id`=?";
    }

    @Override
    public final void setAutoIncrementId(LocationDriver model, Number id) {
        // The model keeps an int id, so intValue narrows the generated row id to 32 bits.
        model.setId(id.intValue());
    }

    @Override
    public final void bindDeleteArgs(StatementWrapper statement, LocationDriver model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void bindInsertWithIdArgs(StatementWrapper statement, LocationDriver model) {
        statement.bindLong(1, model.getId());
        bindInsertValues(statement, model, 1);
    }

    @Override
    public final void bindUpdateArgs(StatementWrapper statement, LocationDriver model) {
        statement.bindLong(1, model.getId());
        bindInsertValues(statement, model, 1);
        // Index 5 is the WHERE id; placeholders 2 to 4 were already filled by bindInsertValues
        // with start 1.
        statement.bindLong(5, model.getId());
    }

    @Override
    public final void bindInsertValues(StatementWrapper statement, LocationDriver model, int start) {
        // With start 1 this binds latitude at 2, longitude at 3 and time at 4. The time goes
        // through bindStringOrNull, while the coordinates go through bindDouble.
        statement.bindDouble(start + 1, model.getLatDriver());
        statement.bindDouble(start + 2, model.getLongDriver());
        statement.bindStringOrNull(start + 3, model.getTime());
    }

    @Override
    public final boolean exists(LocationDriver model, DatabaseWrapper wrapper) {
        // An id of zero or below is treated as unsaved without querying; a positive id is checked
        // with a select on the primary key.
        return model.getId() > 0 && SqlSelect.select().from(LocationDriver.class).where(getPrimaryKeyCondition(model)).hasData(wrapper);
    }

    @Override
    public final Number getAutoIncrementId(LocationDriver model) {
        return model.getId();
    }

    @Override
    public final ModelCache<LocationDriver> createModelCache() {
        return new SimpleModelCache<>();
    }

    @Override
    public final ConditionGroup getPrimaryKeyCondition(LocationDriver model) {
        ConditionGroup conditionGroup = ConditionGroup.newClause();
        conditionGroup.and(ID.eq(model.getId()));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(CursorWrapper cursor, LocationDriver model) {
        // Values are fetched by column name, and the id is read back as an int to match the model.
        model.setId(cursor.getIntValue("id"));
        model.setLatDriver(cursor.getDoubleValue("latDriver"));
        model.setLongDriver(cursor.getDoubleValue("longDriver"));
        model.setTime(cursor.getStringValue("time"));
    }

    @Override
    public final LocationDriver newInstance() {
        return new LocationDriver();
    }

}
