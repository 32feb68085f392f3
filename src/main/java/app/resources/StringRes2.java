/*
 * Ten string ids under their R names, the short odd ones included as they stand.
 */
package app.resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    /**
     * T0 here holds the same id as T0 in app.strings.StringIds, since both read app.R.string.T0.
     */
    public static final int J2 = app.R.string.J2;
    public static final int P = app.R.string.P;
    public static final int T0 = app.R.string.T0;
    public static final int day_label = app.R.string.day_label;
    public static final int empty_list = app.R.string.empty_list;
    public static final int f1 = app.R.string.f1;
    public static final int hour_label = app.R.string.hour_label;
    public static final int image_unavailable = app.R.string.image_unavailable;
    public static final int separator = app.R.string.separator;
    public static final int v0 = app.R.string.v0;
}
