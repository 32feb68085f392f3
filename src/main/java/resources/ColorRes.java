/*
 * Holds three colour ids. This class is separate from res.ColorRes and sc.ColorRes, so the import
 * decides which fields a caller can reach.
 */
package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorRes {
    public static final int green = app.R.color.green;
    public static final int maroon_dark = app.R.color.maroon_dark;
    public static final int stateBarBackground = app.R.color.stateBarBackground;
}
