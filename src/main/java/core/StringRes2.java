/*
 * String ids for the settings title, the filter sheet's title and its apply and clear labels, and
 * the empty-filter, no-result, location-not-found and permission-denied messages.
 */
package core;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int appSettings = app.R.string.appSettings;
    public static final int applyFilter = app.R.string.applyFilter;
    public static final int clearFilter = app.R.string.clearFilter;
    public static final int emptyFilter = app.R.string.emptyFilter;
    public static final int filterTitle = app.R.string.filterTitle;
    public static final int locationNotFound = app.R.string.locationNotFound;
    public static final int noResult = app.R.string.noResult;
    public static final int permissionDenied = app.R.string.permissionDenied;
}
