/*
 * Location states used by LocationChecker, each paired with a private integer code.
 */
package app.support

enum class LocationStatus(private val code: Int) {
    NotPermission(1),
    NotAvailable(2),
    IsMock(3),
    FarAway(4),
    Available(5),
    PermissionEnable(6),
    GpsOff(7),
    GpsOnButNotFound(8);
}
