/*
 * Persists NewMenu entries in a SQLite table keyed by idp, an auto-increment Long that can be
 * null; id and terminalId are ordinary data columns. The query getters give SQL with ?
 * placeholders, which the bind methods fill by position. bindInsertValues serves insert,
 * insert-with-key and update at different offsets. Delete, update, exists and
 * getPrimaryKeyCondition all match rows on idp, setAutoIncrementId stores the generated key back
 * on the model, and loadFromCursor reads every column back by name.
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

public final class NewMenuAdapter extends ModelAdapterBase<NewMenu> {

    /**
     * The table key. It is distinct from the ID property, which maps a plain id column.
     */
    public static final Property<Long> IDP = new Property<Long>(NewMenu.class, "idp");

    public static final Property<Long> ID = new Property<Long>(NewMenu.class, "id");

    public static final Property<Long> TERMINAL_ID = new Property<Long>(NewMenu.class, "terminalId");

    public static final Property<String> NAME = new Property<String>(NewMenu.class, "name");

    public static final Property<String> ICON = new Property<String>(NewMenu.class, "icon");

    public static final Property<String> ADS_CODE = new Property<String>(NewMenu.class, "adsCode");

    public static final Property<Integer> IMAGE = new Property<Integer>(NewMenu.class, "image");

    /**
     * Seven columns in table order, with idp first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {IDP, ID, TERMINAL_ID, NAME, ICON, ADS_CODE, IMAGE};

    public NewMenuAdapter(
            c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NewMenu> getModelClass() {
        return NewMenu.class;
    }

    @Override
    public final String getTableName() {
        return "`NewMenu`";
    }

    @Override
    public final String getInsertQuery() {
        // The plain insert skips only idp, so id is written as data and SQLite generates idp.
        return "INSERT INTO `NewMenu`(`id`,`terminalId`,`name`,`icon`,`adsCode`,`image`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertWithIdQuery() {
        return "INSERT INTO `NewMenu`(`idp`,`id`,`terminalId`,`name`,`icon`,`adsCode`,`image`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateQuery() {
        // Eight placeholders: idp, the six data columns, then idp again for WHERE.
        return "UPDATE `NewMenu` SET `idp`=?,`id`=?,`terminalId`=?,`name`=?,`icon`=?,`adsCode`=?,`image`=? WHERE `idp`=?";
    }

    @Override
    public final String getCreateTableQuery() {
        return "CREATE TABLE IF NOT EXISTS `NewMenu`(`idp` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `terminalId` INTEGER, `name` TEXT, `icon` TEXT, `adsCode` TEXT, `image` INTEGER)";
    }

    @Override
    public final String getDeleteQuery() {
        return "DELETE FROM `NewMenu` WHERE `idp`=?";
    }

    @Override
    public final void setAutoIncrementId(NewMenu model, Number id) {
        model.setIdp(id.longValue());
    }

    @Override
    public final void bindDeleteArgs(StatementWrapper statement, NewMenu model) {
        // getIdp returns a Long that loadFromCursor may set to null, so the key is bound with
        // bindLongOrNull rather than bindLong.
        statement.bindLongOrNull(1, model.getIdp());
    }

    @Override
    public final void bindInsertWithIdArgs(StatementWrapper statement, NewMenu model) {
        statement.bindLongOrNull(1, model.getIdp());
        bindInsertValues(statement, model, 1);
    }

    @Override
    public final void bindUpdateArgs(StatementWrapper statement, NewMenu model) {
        statement.bindLongOrNull(1, model.getIdp());
        bindInsertValues(statement, model, 1);
        // Position 8 follows idp at 1 and the six values that bindInsertValues put at 2 to 7.
        statement.bindLongOrNull(8, model.getIdp());
    }

    @Override
    public final void bindInsertValues(StatementWrapper statement, NewMenu model, int start) {
        // Offsets run from start + 1 to start + 6. With start 0 they fill the six placeholders of
        // getInsertQuery; with start 1 they shift past idp.
        statement.bindLong(start + 1, model.getId());
        statement.bindLong(start + 2, model.getTerminalId());
        statement.bindStringOrNull(start + 3, model.getName());
        statement.bindStringOrNull(start + 4, model.getIcon());
        statement.bindStringOrNull(start + 5, model.getAdsCode());
        statement.bindLong(start + 6, model.getImage());
    }

    @Override
    public final boolean exists(NewMenu model, DatabaseWrapper wrapper) {
        // The guard passes when idp is null or positive, so only a non-null idp of zero or less
        // returns false without a query. For example, idp 0 gives false, while a null idp still
        // runs the select.
        return ((model.getIdp() != null && model.getIdp() > 0)
                || model.getIdp() == null)
                && SqlSelect.select().from(NewMenu.class).where(getPrimaryKeyCondition(model)).hasData(wrapper);
    }

    @Override
    public final Number getAutoIncrementId(NewMenu model) {
        return model.getIdp();
    }

    @Override
    public final ModelCache<NewMenu> createModelCache() {
        return new SimpleModelCache<>();
    }

    @Override
    public final ConditionGroup getPrimaryKeyCondition(NewMenu model) {
        ConditionGroup conditionGroup = ConditionGroup.newClause();
        conditionGroup.and(IDP.eq(model.getIdp()));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(CursorWrapper cursor, NewMenu model) {
        // idp is read with null as the default, matching the nullable Long on the model; the other
        // numeric columns use the primitive getters.
        model.setIdp(cursor.getLongOrDefault("idp", null));
        model.setId(cursor.getLongValue("id"));
        model.setTerminalId(cursor.getLongValue("terminalId"));
        model.setName(cursor.getStringValue("name"));
        model.setIcon(cursor.getStringValue("icon"));
        model.setAdsCode(cursor.getStringValue("adsCode"));
        model.setImage(cursor.getIntValue("image"));
    }

    @Override
    public final NewMenu newInstance() {
        return new NewMenu();
    }

}
