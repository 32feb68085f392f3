/*
 * Each constant pairs a readable name with the integer the server returns, so callers compare a
 * response's Code with AppState.X.code instead of a bare number.
 */
package app.http

/**
 * Result codes that the server puts in BaseResponse.Code and that callers compare against. The
 * server's own table is not in the tree, so the values are set here: OK is zero, states that
 * carry a usable answer are positive and failures are negative (BaseResponse prefixes a negative
 * code to the message). Users are stored by the constant's name, so names must not change.
 */
enum class AppState(val code: Int) {
    OK(0),
    HAS_VEHICLE(1),
    HAS_NOT_VEHICLE(2),
    HAS_UPDATE_VERSION(3),
    HasUpdateButNotImportant(4),
    SendSmsSuccess(5),
    SendSmsSuccessLater(6),
    /**
     * The negative codes run from -1 to -15 without gaps or repeats, so looking up a constant by
     * its code finds exactly one: -2 gives INVALID_TOKEN.
     */
    NOT_VERIFIED(-1),
    INVALID_TOKEN(-2),
    INVALID_TURN(-3),
    NotPaymentForTurnIpg(-4),
    NotPaymentForTurnMpg(-5),
    TrailerTypeDisable(-6),
    TrailerTypeNotMatch(-7),
    VEHICLE_BEFORE_SUBMITTED(-8),
    VehicleListIsEmpty(-9),
    PACKAGE_EXPIRED(-10),
    NOT_CASHED(-11),
    HAS_NOT_UPDATE_VERSION(-12),
    HAS_NOT_ACTIVE_VEHICLE(-13),
    NOT_FOUND_PACKAGE_REGISTER(-14),
    ServerIsDown(-15)
}
