/*
 * Holds the failureColor and successColor ids, copied from the R.color entries of the same names.
 */
package ui;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorRes {
    public static final int failureColor = app.R.color.failureColor;
    public static final int successColor = app.R.color.successColor;
}
