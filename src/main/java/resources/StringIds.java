/*
 * Gives string ids from app.R.string for fonts, dialog buttons, currency, result messages and
 * preference keys. yes, no, cancel and confirm are the same ids as in sc.StringIds, and several
 * font ids match res.StringIds. One edit in src/main/res reaches every holder that shares an id.
 */
package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int authTypeKey = app.R.string.authTypeKey;
    public static final int cancel = app.R.string.cancel;
    public static final int checkBoxFont = app.R.string.checkBoxFont;
    public static final int cnc_iconSearching = app.R.string.cnc_iconSearching;
    public static final int confirm = app.R.string.confirm;
    public static final int confirmSuccess = app.R.string.confirmSuccess;
    /**
     * currency and currencyUnit are two distinct strings, so editing one leaves text shown with
     * the other unchanged.
     */
    public static final int currency = app.R.string.currency;
    public static final int currencyUnit = app.R.string.currencyUnit;
    public static final int defaultFont = app.R.string.defaultFont;
    public static final int iconFont = app.R.string.iconFont;
    public static final int no = app.R.string.no;
    public static final int p_Secondary_Bold = app.R.string.p_Secondary_Bold;
    public static final int radioButtonFont = app.R.string.radioButtonFont;
    public static final int rejectSuccess = app.R.string.rejectSuccess;
    public static final int textFont = app.R.string.textFont;
    public static final int titleFont = app.R.string.titleFont;
    public static final int typeface = app.R.string.typeface;
    public static final int typefaceName = app.R.string.typefaceName;
    public static final int vehicleInsuranceKey = app.R.string.vehicleInsuranceKey;
    public static final int yes = app.R.string.yes;
}
