/*
 * Reads the first stored LocationDriver row through a LocationDriverDao that it creates itself;
 * the result may be null.
 */
package location

import app.dao.LocationDriverDao
import ir.valvilix.data.local.db.to.LocationDriver

/** The driver's last stored location (the LocationDriver table), as the drawer's permission check reads it. */
class LocationRepository {
    private val locationStore = LocationDriverDao()

    fun getLocation(): LocationDriver? = locationStore.getFirst()
}
