/*
 * Two drawable ids, an empty and a filled star, read from the app's R.
 */
package feature;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ItemDrawables {
    public static final int ic_star_empty = app.R.drawable.ic_star_empty;
    public static final int ic_star_filled = app.R.drawable.ic_star_filled;
}
