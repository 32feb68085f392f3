/*
 * Holds three string resource ids. The int for vehicle_id_key is an id, so the key text itself
 * comes from getString.
 */
package appres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int disabledLabel = app.R.string.disabledLabel;
    public static final int enabledLabel = app.R.string.enabledLabel;
    public static final int vehicle_id_key = app.R.string.vehicle_id_key;
}
