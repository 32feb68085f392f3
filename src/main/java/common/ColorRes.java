/*
 * Holds one color resource id, infoHighlight, read from R.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorRes {
    public static final int infoHighlight = app.R.color.infoHighlight;
}
