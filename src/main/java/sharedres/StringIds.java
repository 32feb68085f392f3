/*
 * Holds six string ids copied from R.string entries of the same names; defaultFont, iconFont and
 * typefaceName are string resources, so callers get their text through these ids.
 */
package sharedres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int confirm = app.R.string.confirm;
    public static final int defaultFont = app.R.string.defaultFont;
    public static final int delete_title = app.R.string.delete_title;
    public static final int error_title = app.R.string.error_title;
    public static final int iconFont = app.R.string.iconFont;
    public static final int typefaceName = app.R.string.typefaceName;
}
