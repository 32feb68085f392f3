/*
 * Three status color ids; each is a resource id, not a color value, so it must be resolved through
 * Resources before use.
 */
package app.state;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ThemeColorIds {
    public static final int STATUS_DEFAULT = app.R.color.STATUS_DEFAULT;
    public static final int STATUS_REJECTED = app.R.color.STATUS_REJECTED;
    public static final int STATUS_WAITING = app.R.color.STATUS_WAITING;
}
