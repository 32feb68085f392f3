/*
 * Seven drawable ids under their R names; selector_foreground is a drawable id like the others, so
 * it goes wherever a Drawable resource is taken.
 */
package app.shared;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int ic_date = app.R.drawable.ic_date;
    public static final int ic_marker = app.R.drawable.ic_marker;
    public static final int ic_turn = app.R.drawable.ic_turn;
    public static final int image_cargo = app.R.drawable.image_cargo;
    public static final int image_favorite = app.R.drawable.image_favorite;
    public static final int loads = app.R.drawable.loads;
    public static final int selector_foreground = app.R.drawable.selector_foreground;
}
