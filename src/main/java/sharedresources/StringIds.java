/*
 * Holds two string ids; this iconFont equals sharedres.StringIds.iconFont, as both copy
 * R.string.iconFont.
 */
package sharedresources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int iconFont = app.R.string.iconFont;
    public static final int unit = app.R.string.unit;
}
