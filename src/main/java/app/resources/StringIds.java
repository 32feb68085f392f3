/*
 * Two string ids; defaultFont is a string resource, not a font resource, so its text is read with
 * getString.
 */
package app.resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int defaultFont = app.R.string.defaultFont;
    public static final int termsTitle = app.R.string.termsTitle;
}
