/*
 * The drawable id shape_circle_green_1 under appres, equal to the app.R field of the same name.
 */
package appres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableRes {
    public static final int shape_circle_green_1 = app.R.drawable.shape_circle_green_1;
}
