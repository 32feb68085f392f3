/*
 * Holds the up and down chevron ids, which are two separate drawables, and selectedBackground, all
 * from app.R.drawable.
 */
package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int ic_ia_chevron_down = app.R.drawable.ic_ia_chevron_down;
    public static final int ic_ia_chevron_up = app.R.drawable.ic_ia_chevron_up;
    public static final int selectedBackground = app.R.drawable.selectedBackground;
}
