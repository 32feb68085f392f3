/*
 * One color resource id, under the same name as in R.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorRes {
    public static final int ic_main_color = app.R.color.ic_main_color;
}
