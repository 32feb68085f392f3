package userprofile

/**
 * The drawer's user profile item, also opened for a user without a vehicle (and by the plate, trailer-type and
 * vehicle-info codes): the driver's vehicles page.
 */
typealias UserProfileFragment = app.vehicle.ui.VehiclesFragment
