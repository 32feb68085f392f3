/*
 * Gathers the string ids for the insurance request, the insurance download and the details toggle
 * in one class; each field holds the same int as its R entry.
 */
package values;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int confirm_request = app.R.string.confirm_request;
    public static final int download_insurance = app.R.string.download_insurance;
    public static final int hide_details = app.R.string.hide_details;
    public static final int insurance_pending = app.R.string.insurance_pending;
    public static final int show_details = app.R.string.show_details;
}
