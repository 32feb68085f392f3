/*
 * Plain aliases of app.R string ids. VEHICLE_ID points at vehicleIdKey, which is a different
 * resource from KeyStrings.keyVehicleId.
 */
package keys;

// Argument keys that the verification screen reads; each points at the app's R (aapt, from src/main/res).
public final class BundleKeys {
    public static final int NATIONAL_CODE = app.R.string.national_code_key;
    public static final int LICENCE_CODE = app.R.string.licence_code_key;
    public static final int MOBILE_NUMBER = app.R.string.mobile_number_key;
    public static final int INSURANCE_ID = app.R.string.INSURANCE_ID;
    public static final int VEHICLE_ID = app.R.string.vehicleIdKey;
}
