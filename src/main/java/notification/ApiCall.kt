/*
 * Maps each notification kind to the integer code held in its code property.
 */
package notification

/**
 * Codes are not in declaration order, since TurnChangeDriver and TurnChangeVehicle follow
 * TurnReturned but carry higher codes, and 0x7D is unused. Lookups by code must therefore match
 * the code values, never the ordinal or position.
 */
internal enum class ApiCall(
    val code: Int,
) {
    JustNotification(0x64),
    TurnInvalidate(0x65),
    TurnRevalidate(0x66),
    TurnReturned(0x67),
    TurnChangeDriver(0x73),
    TurnChangeVehicle(0x74),
    PermitChangeVehicle(0x68),
    PermitChangeDriver(0x69),
    DriverChangeLicences(0x6A),
    DriverActiveOrg(0x6B),
    VehicleChangePlate(0x6C),
    VehicleChangeTrailerType(0x6D),
    SaloonStart(0x6E),
    SaloonAddCargo(0x6F),
    SaloonAssignCargo(0x70),
    SaloonEtebar(0x71),
    ChargeCredit(0x72),
    Instruction(0x75),
    ResponseFeedBack(0x76),
    Advertise(0x77),
    CappNews(0x78),
    FeedbackResponse(0x79),
    GetUpdateNotforce(0x7A),
    VirtualSaloon(0x7B),
    MoreServices(0x7C),
    GetVehicleAbout(0x7E),
    GetUpdateFromLink(0x7F),
    StartLocationService(0x80),
    stopLocationService(0x81),
    AcceptAddAdv(0x82),
    ShowProfile(0x83),
    CallOilApi(0x84),
    Inusrance(0x85),
    ;
}
