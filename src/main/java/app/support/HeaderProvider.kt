/*
 * Wraps Location.distanceBetween, which fills an output array, into a call that returns the metres
 * as a Double.
 */
package app.support

import android.location.Location

/**
 * Distance in metres between two coordinates, as LocationChecker (the terminal range check) and
 * the driver-location services ask for it.
 */
object HeaderProvider {

    fun distanceBetween(startLatitude: Double, startLongitude: Double, endLatitude: Double, endLongitude: Double): Double {
        // One slot is enough for the distance; Location.distanceBetween writes bearings only into
        // a longer array.
        val results = FloatArray(1)
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results)
        return results[0].toDouble()
    }

    fun distance(startLatitude: Double, startLongitude: Double, endLatitude: Double, endLongitude: Double): Double =
        distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude)
}
