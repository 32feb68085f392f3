/*
 * One drawable id, named pay here and in R alike.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int pay = app.R.drawable.pay;
}
