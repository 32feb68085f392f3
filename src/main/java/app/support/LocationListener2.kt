/*
 * Receives each LocationStatus that LocationChecker decides on.
 */
package app.support

interface LocationListener2 {
    fun onStatusChanged(status: LocationStatus)
}
