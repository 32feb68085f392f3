/*
 * Each constant is a string resource id, so the key text itself comes from resources at run time.
 */
package app.keys;

// Argument keys that sign-in and recovery put; each points at the app's R.
public final class BundleKeys {
    public static final int national_code_key = app.R.string.national_code_key;
    public static final int licence_code_key = app.R.string.licence_code_key;
}
