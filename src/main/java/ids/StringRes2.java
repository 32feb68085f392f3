/*
 * Holds the string ids EXTRA_CARGO_ID and EXTRA_FROM_NOTIF, each equal to the app's R string of
 * the same name.
 */
package ids;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int EXTRA_CARGO_ID = app.R.string.EXTRA_CARGO_ID;
    public static final int EXTRA_FROM_NOTIF = app.R.string.EXTRA_FROM_NOTIF;
}
