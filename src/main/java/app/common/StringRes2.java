/*
 * Collects the string ids for the active and inactive organisation labels, confirm and cancel,
 * fcm_id_key and the sort strings, so callers reach them without importing app.R.
 */
package app.common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int activeOrg = app.R.string.activeOrg;
    public static final int cancel = app.R.string.cancel;
    public static final int confirm = app.R.string.confirm;
    /**
     * Holds the id of a string resource; the key text itself comes from getString at run time.
     */
    public static final int fcm_id_key = app.R.string.fcm_id_key;
    public static final int inactiveOrg = app.R.string.inactiveOrg;
    public static final int sortByActiveCapp = app.R.string.sortByActiveCapp;
    public static final int sortByPlateNo = app.R.string.sortByPlateNo;
    public static final int sortByTrailerType = app.R.string.sortByTrailerType;
    public static final int sortByVehicleCardNo = app.R.string.sortByVehicleCardNo;
    public static final int sortDefault = app.R.string.sortDefault;
    public static final int sortDialogTitle = app.R.string.sortDialogTitle;
}
