/*
 * Four string ids under short names taken as they stand from R; T0 is the same id as in
 * app.resources.StringRes2.
 */
package app.strings;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int T0 = app.R.string.T0;
    public static final int V0 = app.R.string.V0;
    public static final int e = app.R.string.e;
    public static final int h0 = app.R.string.h0;
}
