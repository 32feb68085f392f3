/*
 * Holds drawable ids copied from the R.drawable entries of the same names: a collapsed and
 * expanded icon pair and five circle shapes.
 */
package sharedres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int ic_collapsed = app.R.drawable.ic_collapsed;
    public static final int ic_expanded = app.R.drawable.ic_expanded;
    /**
     * Each shape_circle id names its own drawable resource, so a new color needs both a new
     * drawable and a new field here.
     */
    public static final int shape_circle_light_blue = app.R.drawable.shape_circle_light_blue;
    public static final int shape_circle_orange_1 = app.R.drawable.shape_circle_orange_1;
    public static final int shape_circle_purple = app.R.drawable.shape_circle_purple;
    public static final int shape_circle_red = app.R.drawable.shape_circle_red;
    public static final int shape_circle_yellow = app.R.drawable.shape_circle_yellow;
}
