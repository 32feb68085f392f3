/*
 * Two string ids, per_buy and per_kg, read from the app's R.
 */
package feature;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int per_buy = app.R.string.per_buy;
    public static final int per_kg = app.R.string.per_kg;
}
