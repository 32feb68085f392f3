/*
 * Holds one string resource id, INSURANCE_ID, equal to the app's R string of that name.
 */
package ids;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ResIds {
    public static final int INSURANCE_ID = app.R.string.INSURANCE_ID;
}
