/*
 * Holds three color resource ids. Each is only an id, so the color value comes from a lookup such
 * as ContextCompat.getColor.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorIds {
    public static final int statusDefault = app.R.color.statusDefault;
    public static final int statusHighlight = app.R.color.statusHighlight;
    public static final int statusInitial = app.R.color.statusInitial;
}
