/*
 * One dimension id, an elevation, read from the app's R.
 */
package dimenres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class Dimens {
    public static final int elevation = app.R.dimen.elevation;
}
