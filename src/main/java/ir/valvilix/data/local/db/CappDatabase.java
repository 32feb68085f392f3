/*
 * Declares the DBFlow database named "Capp" at schema version 70, together with the migrations
 * that add columns to older tables. Each nested class is an AlterTableMigration tied to one model
 * class. Its onPreMigrate queues the columns to add to that model's table, and each addColumn only
 * records an ALTER TABLE ... ADD COLUMN step that runs later. The constructor creates a
 * CappDatabaseDefinition around this instance and keeps no reference to it.
 */
package ir.valvilix.data.local.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import ir.valvilix.data.local.db.to.CargoNumberHistory;
import ir.valvilix.data.local.db.to.LocationDriver;
import ir.valvilix.data.local.db.to.NewMenu;
import ir.valvilix.data.local.db.to.Notif;
import ir.valvilix.data.local.db.to.SaloonCargo;
import ir.valvilix.data.local.db.to.Terminal;
import ir.valvilix.data.local.db.to.User;
import ir.valvilix.data.local.db.to.VirtualSaloonCargo;
import ir.valvilix.data.model.cargo.FavoriteCargo;

public class CappDatabase extends com.raizlabs.android.dbflow.config.d_2 {
    public static final String NAME = "Capp";
    /**
     * VERSION is the schema level. A stored database at a lower level gets upgraded, and that
     * upgrade is when migrations like those below can apply.
     */
    public static final int VERSION = 70;

    public CappDatabase() {
        new CappDatabaseDefinition(this);
    }

    /**
     * SQLite rejects adding a column that already exists, so every name queued here must be new to
     * the User table at the version this migration targets.
     */
    public static class UserTable extends AlterTableMigration<User> {
        public UserTable(Class<User> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
            // All six are TEXT, so dates and the phone number are stored as strings, not as
            // numbers.
            addColumn(SQLiteType.TEXT, "ImgURL");
            addColumn(SQLiteType.TEXT, "ExpireDate");
            addColumn(SQLiteType.TEXT, "HealthCardDate");
            addColumn(SQLiteType.TEXT, "phonenumber");
            addColumn(SQLiteType.TEXT, "LastVersionApp");
            addColumn(SQLiteType.TEXT, "DriverTypeInfo");
        }
    }

    public static class TerminalTable extends AlterTableMigration<Terminal> {
        public TerminalTable(Class<Terminal> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
            // Distance fields are REAL so fractional values survive, while flag-like fields such
            // as CheckLocation and isSelected are INTEGER.
            addColumn(SQLiteType.REAL, "distance");
            addColumn(SQLiteType.REAL, "VpsDistance");
            addColumn(SQLiteType.REAL, "VsDistance");
            addColumn(SQLiteType.INTEGER, "StateLocationService");
            addColumn(SQLiteType.INTEGER, "CheckLocation");
            addColumn(SQLiteType.REAL, "VTS_Distance");
            addColumn(SQLiteType.REAL, "stateId");
            addColumn(SQLiteType.INTEGER, "isSelected");
        }
    }

    public static class NewMenuTable extends AlterTableMigration<NewMenu> {
        public NewMenuTable(Class<NewMenu> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
            // adsCode is TEXT and image is INTEGER, which matches the String and int fields on
            // NewMenu.
            addColumn(SQLiteType.TEXT, "adsCode");
            addColumn(SQLiteType.INTEGER, "image");
        }
    }

    public static class CargoNumberHistoryTable extends AlterTableMigration<CargoNumberHistory> {
        public CargoNumberHistoryTable(Class<CargoNumberHistory> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
            // Adds the column for the id that CargoNumberHistory carries besides CargoNumber.
            addColumn(SQLiteType.INTEGER, "id");
        }
    }

    public static class FavoriteCargoTable extends AlterTableMigration<FavoriteCargo> {
        public FavoriteCargoTable(Class<FavoriteCargo> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
        }
    }

    public static class NotifTable extends AlterTableMigration<Notif> {
        public NotifTable(Class<Notif> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
            // Nine columns are queued in this one step. readNotif is INTEGER because the model
            // holds it as an int that starts at 0.
            addColumn(SQLiteType.TEXT, "title");
            addColumn(SQLiteType.TEXT, "body");
            addColumn(SQLiteType.TEXT, "code");
            addColumn(SQLiteType.TEXT, "time");
            addColumn(SQLiteType.TEXT, "date");
            addColumn(SQLiteType.TEXT, "terminalName");
            addColumn(SQLiteType.INTEGER, "terminal");
            addColumn(SQLiteType.INTEGER, "readNotif");
            addColumn(SQLiteType.TEXT, "vehicleid");
        }
    }

    public static class VirtualSaloonCargoTable extends AlterTableMigration<VirtualSaloonCargo> {
        public VirtualSaloonCargoTable(Class<VirtualSaloonCargo> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
            // IsReturn and isCargoForced are INTEGER, the usual SQLite storage for booleans;
            // SaloonCargoTable adds the same two columns.
            addColumn(SQLiteType.TEXT, "adsCode");
            addColumn(SQLiteType.INTEGER, "IsReturn");
            addColumn(SQLiteType.INTEGER, "isCargoForced");
            addColumn(SQLiteType.INTEGER, "idp");
        }
    }

    public static class SaloonCargoTable extends AlterTableMigration<SaloonCargo> {
        public SaloonCargoTable(Class<SaloonCargo> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
            // Priority values and states are kept as TEXT, matching the String getters on Cargo.
            addColumn(SQLiteType.TEXT, "priority");
            addColumn(SQLiteType.TEXT, "priorityCargo");
            addColumn(SQLiteType.TEXT, "states");
            addColumn(SQLiteType.INTEGER, "IsReturn");
            addColumn(SQLiteType.INTEGER, "isCargoForced");
        }
    }

    public static class LocationDriverTable extends AlterTableMigration<LocationDriver> {
        public LocationDriverTable(Class<LocationDriver> modelClass) {
            super(modelClass);
        }

        @Override
        public void onPreMigrate() {
        }
    }
}
