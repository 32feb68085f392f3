/*
 * Two string resource ids, primaryFont and secondaryFont; the text each one names comes from
 * getString.
 */
package baseres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int primaryFont = app.R.string.primaryFont;
    public static final int secondaryFont = app.R.string.secondaryFont;
}
