/*
 * Checks the location store against a real DBFlow database under Robolectric: two locations are
 * saved and both are listed, getFirst returns the one saved second, and deleteFirst removes that
 * one so only the earlier location remains with its coordinates and time intact.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.CappDatabase;
import ir.valvilix.data.local.db.to.LocationDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location job's store: fixes are saved, listed, and the one sent is deleted. */
@RunWith(RobolectricTestRunner.class)
public class LocationDriverDaoTest {
    @Test
    public void savedFixesAreListedAndTheSentOneIsDeleted() {
        // The store reads and writes through DBFlow, so the database holder is registered before
        // the first DAO call, and opening on init creates the tables up front.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication())
                .openDatabasesOnInit(true)
                .addDatabaseHolder(CappDatabase.class)
                .build());
        LocationDriverDao dao = new LocationDriverDao();
        // An empty table gives null rather than throwing.
        assertNull(dao.getFirst());

        dao.save(fix(35.70, 51.40, "2024-05-01 10:00"));
        dao.save(fix(35.72, 51.43, "2024-05-01 10:05"));
        assertEquals(2, dao.getAll().size());
        assertEquals("2024-05-01 10:05", dao.getFirst().getTime());

        // deleteFirst removes the same row getFirst returned, the 10:05 one, so the 10:00 location
        // is the one left.
        dao.deleteFirst();
        List<LocationDriver> left = dao.getAll();
        assertEquals(1, left.size());
        // A delta of 0 demands the exact stored double back.
        assertEquals(35.70, left.get(0).getLatDriver(), 0);
        assertEquals(51.40, left.get(0).getLongDriver(), 0);
        assertEquals("2024-05-01 10:00", left.get(0).getTime());
    }

    private static LocationDriver fix(double lat, double lng, String time) {
        LocationDriver location = new LocationDriver();
        location.setLatDriver(lat);
        location.setLongDriver(lng);
        location.setTime(time);
        return location;
    }
}
