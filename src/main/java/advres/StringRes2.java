/*
 * Gives the advres package the price-by-agreement string id.
 */
package advres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int priceByAgreement = app.R.string.priceByAgreement;
}
