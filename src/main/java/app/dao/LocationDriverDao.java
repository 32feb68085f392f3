/*
 * Query helper for LocationDriver rows keyed on LocationDriverAdapter.ID. deleteFirst,
 * getAllForFirstDriver and getFirst all start from the same query built on ID that returns one
 * row; the first two then reuse that row's id in a condition for a second statement, a delete for
 * deleteFirst and a list fetch for getAllForFirstDriver.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.to.LocationDriver;
import ir.valvilix.data.local.db.to.LocationDriverAdapter;

import java.util.ArrayList;
import java.util.List;

import s8.p_2;
import x8.f;

public class LocationDriverDao {
    /**
     * Used only by save; reads and deletes build their statements through p_2 instead.
     */
    f<LocationDriver> adapter = FlowManager.g(LocationDriver.class);

    /**
     * Targets the row with the highest ID; does nothing on an empty table.
     */
    public void deleteFirst() {
        LocationDriver driver = p_2.c().b(LocationDriver.class).x(LocationDriverAdapter.ID, false).w(1).u();
        if (driver == null) {
            return;
        }
        // The condition is built from driver.getId() rather than from the fetched object, so it
        // applies to whatever rows that condition selects.
        p_2.b(LocationDriver.class)
                .y(LocationDriverAdapter.ID.f(driver.getId()))
                .n().h();
    }


    public void save(LocationDriver locationDriver) {
        adapter.Q(locationDriver);
    }

    public List<LocationDriver> getAll() {
        return p_2.c().b(LocationDriver.class).t();
    }

    /**
     * Returns only rows sharing the top ID; an empty table returns an empty list.
     */
    public List<LocationDriver> getAllForFirstDriver() {
        LocationDriver driver = p_2.c().b(LocationDriver.class).x(LocationDriverAdapter.ID, false).w(1).u();
        if (driver == null) {
            return new ArrayList<>();
        }

        return p_2.c().b(LocationDriver.class)
                .y(LocationDriverAdapter.ID.f(driver.getId()))
                .t();
    }

    /**
     * Same query as the first step of deleteFirst and getAllForFirstDriver, so all three agree on
     * which driver is first; null on an empty table.
     */
    public LocationDriver getFirst() {
        return p_2.c().b(LocationDriver.class).x(LocationDriverAdapter.ID, false).w(1).u();
    }

}
