/*
 * Thirteen string ids under their R names; the numeric ids can change from one resource build to
 * the next, so code must keep referring to the fields and never store the numbers.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int auth_type_key = app.R.string.auth_type_key;
    public static final int confirm_button = app.R.string.confirm_button;
    public static final int has_vehicle_key = app.R.string.has_vehicle_key;
    public static final int licence_code_empty = app.R.string.licence_code_empty;
    public static final int licence_code_invalid = app.R.string.licence_code_invalid;
    public static final int national_code_empty = app.R.string.national_code_empty;
    public static final int national_code_too_long = app.R.string.national_code_too_long;
    public static final int national_code_too_short = app.R.string.national_code_too_short;
    public static final int password_empty = app.R.string.password_empty;
    public static final int password_too_short = app.R.string.password_too_short;
    /**
     * The int here is a resource id; the text behind it is what getString returns, not this
     * number.
     */
    public static final int preferences_name = app.R.string.preferences_name;
    public static final int unsafe_device_message = app.R.string.unsafe_device_message;
    public static final int verify_dialog_title = app.R.string.verify_dialog_title;
}
