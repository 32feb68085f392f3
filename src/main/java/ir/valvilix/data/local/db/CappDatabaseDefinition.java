/*
 * Builds this database's definition for DBFlow. The constructor passes the database class, name
 * and version to the base class, then registers one model adapter per table and the migration
 * steps for the current version. The adapters give DBFlow each table's row mapping, and every
 * migration is filed under CappDatabase.VERSION. The definition depends on the constants and
 * nested migration classes that CappDatabase provides.
 */
package ir.valvilix.data.local.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.d_2;

import ir.valvilix.data.local.db.to.CargoNumberHistory;
import ir.valvilix.data.local.db.to.CargoNumberHistoryAdapter;
import ir.valvilix.data.local.db.to.LocationDriver;
import ir.valvilix.data.local.db.to.LocationDriverAdapter;
import ir.valvilix.data.local.db.to.NewMenu;
import ir.valvilix.data.local.db.to.NewMenuAdapter;
import ir.valvilix.data.local.db.to.Notif;
import ir.valvilix.data.local.db.to.NotifAdapter;
import ir.valvilix.data.local.db.to.SaloonCargo;
import ir.valvilix.data.local.db.to.SaloonCargoAdapter;
import ir.valvilix.data.local.db.to.SecurityQuestionAdapter;
import ir.valvilix.data.local.db.to.Terminal;
import ir.valvilix.data.local.db.to.TerminalAdapter;
import ir.valvilix.data.local.db.to.TrailerTypeAdapter;
import ir.valvilix.data.local.db.to.User;
import ir.valvilix.data.local.db.to.UserAdapter;
import ir.valvilix.data.local.db.to.VirtualSaloonCargo;
import ir.valvilix.data.local.db.to.VirtualSaloonCargoTable;
import ir.valvilix.data.model.cargo.FavoriteCargo;

import table.FavoriteCargoTable;
import table.PriorityVsCargoTable;
import table.StateTable;

/**
 * The "Capp" database: its tables, each through its row adapter, and its migrations, which run
 * when an existing install is upgraded to VERSION.
 */
public final class CappDatabaseDefinition extends DatabaseDefinition {
    public CappDatabaseDefinition(d_2 holder) {
        // The base class has to be set up with the database class, name and version first, because
        // the adapters and migrations below register against this definition.
        super(holder, CappDatabase.class, CappDatabase.NAME, CappDatabase.VERSION);
        // Each adapter receives this definition, which ties it to this database; a table without
        // an adapter here is not known to it.
        addModelAdapter(new UserAdapter(this));
        // StateTable, VirtualSaloonCargoTable, FavoriteCargoTable and PriorityVsCargoTable are
        // passed to addModelAdapter, so they serve as adapters despite their Table names.
        addModelAdapter(new StateTable(this));
        addModelAdapter(new TerminalAdapter(this));
        addModelAdapter(new NewMenuAdapter(this));
        addModelAdapter(new NotifAdapter(this));
        addModelAdapter(new SaloonCargoAdapter(this));
        addModelAdapter(new VirtualSaloonCargoTable(this));
        addModelAdapter(new LocationDriverAdapter(this));
        addModelAdapter(new CargoNumberHistoryAdapter(this));
        addModelAdapter(new SecurityQuestionAdapter(this));
        addModelAdapter(new TrailerTypeAdapter(this));
        addModelAdapter(new FavoriteCargoTable(this));
        addModelAdapter(new PriorityVsCargoTable(this));
        // Every step shares the one version number, so all of them belong to the same upgrade.
        // State, SecurityQuestion, TrailerType and PriorityVsCargo have adapters but no step here.
        addMigration(CappDatabase.VERSION, new CappDatabase.UserTable(User.class));
        addMigration(CappDatabase.VERSION, new CappDatabase.TerminalTable(Terminal.class));
        addMigration(CappDatabase.VERSION, new CappDatabase.NewMenuTable(NewMenu.class));
        addMigration(CappDatabase.VERSION, new CappDatabase.CargoNumberHistoryTable(CargoNumberHistory.class));
        // This step is built for FavoriteCargo from the data.model.cargo package, while the
        // matching adapter comes from the table package.
        addMigration(CappDatabase.VERSION, new CappDatabase.FavoriteCargoTable(FavoriteCargo.class));
        addMigration(CappDatabase.VERSION, new CappDatabase.NotifTable(Notif.class));
        addMigration(CappDatabase.VERSION, new CappDatabase.VirtualSaloonCargoTable(VirtualSaloonCargo.class));
        addMigration(CappDatabase.VERSION, new CappDatabase.SaloonCargoTable(SaloonCargo.class));
        addMigration(CappDatabase.VERSION, new CappDatabase.LocationDriverTable(LocationDriver.class));
    }
}
