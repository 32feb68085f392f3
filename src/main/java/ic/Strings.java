/*
 * Holds two string resource ids, the vehicle dialog's title and subtitle, each equal to the app's
 * R string of the same name.
 */
package ic;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class Strings {
    public static final int vehicleDialogSubtitle = app.R.string.vehicleDialogSubtitle;
    public static final int vehicleDialogTitle = app.R.string.vehicleDialogTitle;
}
