/*
 * Holds two color ids, each copied from the R.color entry of the same name.
 */
package sharedres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorRes {
    public static final int alice_blue = app.R.color.alice_blue;
    public static final int tomato_2 = app.R.color.tomato_2;
}
