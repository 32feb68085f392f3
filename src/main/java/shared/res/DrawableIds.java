/*
 * Holds four drawable ids as int constants, each copied from the R.drawable entry of the same
 * name, with no state or method.
 */
package shared.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int baseline_add_24 = app.R.drawable.baseline_add_24;
    public static final int baseline_remove_24 = app.R.drawable.baseline_remove_24;
    public static final int img_origin_cargo = app.R.drawable.img_origin_cargo;
    public static final int img_return_cargo = app.R.drawable.img_return_cargo;
}
