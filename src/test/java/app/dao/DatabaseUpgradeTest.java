/*
 * Builds the database one version behind, with each listed table holding only a notifId column and
 * Notif holding one row, then lets DBFlow open it and checks the version, Notif's title column and
 * the kept row.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.CappDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An install of the version before takes the new columns when the app opens its database, and keeps its rows. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {
    @Test
    public void anOlderInstallIsUpgradedWithItsNotificationsKept() {
        Context context = RuntimeEnvironment.getApplication();
        // Removes any file left by an earlier test, so the tables below start from nothing.
        context.deleteDatabase("Capp.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("Capp.db"), null);
        for (String table : new String[] {"User", "Terminal", "NewMenu", "CargoNumberHistory", "FavoriteCargo", "Notif", "VirtualSaloonCargo", "SaloonCargo", "LocationDriver"})
            old.execSQL("CREATE TABLE `" + table + "`(`notifId` INTEGER)");
        old.execSQL("INSERT INTO `Notif`(`notifId`) VALUES (7)");
        // A stored version below CappDatabase.VERSION makes the open run the upgrade path instead
        // of creating the tables.
        old.setVersion(CappDatabase.VERSION - 1);
        old.close();

        // openDatabasesOnInit makes init open, and so upgrade, the database at once, before it is
        // read below.
        FlowManager.init(new FlowConfig.Builder(context)
                .openDatabasesOnInit(true)
                .addDatabaseHolder(CappDatabase.class)
                .build());

        SQLiteDatabase upgraded = SQLiteDatabase.openDatabase(context.getDatabasePath("Capp.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(CappDatabase.VERSION, upgraded.getVersion());
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = upgraded.rawQuery("PRAGMA table_info(`Notif`)", null)) {
            while (cursor.moveToNext()) columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        // The column list is the failure message, so a missing title shows what Notif has.
        assertTrue(columns.toString(), columns.contains("title"));
        try (Cursor cursor = upgraded.rawQuery("SELECT `notifId` FROM `Notif`", null)) {
            // A Notif table rebuilt empty fails here, before the value 7 is compared.
            assertTrue(cursor.moveToFirst());
            assertEquals(7, cursor.getInt(0));
        }
        upgraded.close();
    }
}
