/*
 * Holds string resource ids, not key text; NATIONAL_CODE and LICENCE_CODE hold the same ids as in
 * BundleKeys, so both classes name the same resources.
 */
package keys;

// Argument keys that the new-password and change-mobile screens read; each points at the app's R.
public final class ArgumentKeys {
    public static final int NATIONAL_CODE = app.R.string.national_code_key;
    public static final int LICENCE_CODE = app.R.string.licence_code_key;
    public static final int NEW_MOBILE = app.R.string.NEW_MOBILE_KEY;
}
