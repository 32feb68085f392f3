/*
 * One string resource id, vehicleIdKey, read from the app's R.
 */
package extras;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ExtraIds {
    public static final int vehicleIdKey = app.R.string.vehicleIdKey;
}
