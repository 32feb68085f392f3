/*
 * The close and packagesTitle string ids, under their R names.
 */
package app.shared;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int close = app.R.string.close;
    public static final int packagesTitle = app.R.string.packagesTitle;
}
