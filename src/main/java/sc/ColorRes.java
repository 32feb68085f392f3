/*
 * Holds colour ids for close and search icons, list rows, and snackbar backgrounds of three kinds.
 */
package sc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorRes {
    public static final int CLOSE_BUTTON_COLOR = app.R.color.CLOSE_BUTTON_COLOR;
    public static final int SEARCH_ICON_COLOR = app.R.color.SEARCH_ICON_COLOR;
    /**
     * rowDefault and rowRequested are separate ids; which one a row gets is decided by the caller,
     * not here.
     */
    public static final int rowDefault = app.R.color.rowDefault;
    public static final int rowRequested = app.R.color.rowRequested;
    public static final int snackbarBackground = app.R.color.snackbarBackground;
    public static final int textSnackbarBackground = app.R.color.textSnackbarBackground;
    public static final int warningSnackbarBackground = app.R.color.warningSnackbarBackground;
}
