/*
 * Gives the advresources package two string ids whose resolved text serves as the key for an
 * advert model and for an own-advert model.
 */
package advresources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int ADV_MODEL_KEY = app.R.string.ADV_MODEL_KEY;
    public static final int OWN_ADV_MODEL_KEY = app.R.string.OWN_ADV_MODEL_KEY;
}
