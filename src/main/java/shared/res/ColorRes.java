/*
 * Holds seven color ids as int constants, each copied from the R.color entry of the same name;
 * there is no state or method, so callers only read these fields.
 */
package shared.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorRes {
    public static final int blue = app.R.color.blue;
    public static final int green = app.R.color.green;
    public static final int highlight = app.R.color.highlight;
    public static final int orange = app.R.color.orange;
    public static final int purple_200 = app.R.color.purple_200;
    public static final int red = app.R.color.red;
    public static final int teal_200 = app.R.color.teal_200;
}
