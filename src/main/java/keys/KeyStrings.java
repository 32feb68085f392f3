/*
 * A single alias of app.R.string.keyVehicleId.
 */
package keys;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class KeyStrings {
    public static final int keyVehicleId = app.R.string.keyVehicleId;
}
