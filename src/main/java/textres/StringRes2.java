/*
 * Holds the idleLabel and loadingLabel string ids, copied from the R.string entries of the same
 * names.
 */
package textres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int idleLabel = app.R.string.idleLabel;
    public static final int loadingLabel = app.R.string.loadingLabel;
}
