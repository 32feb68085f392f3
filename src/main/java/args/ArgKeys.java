/*
 * Each field is a string resource id, and the argument's key is that string's text, fetched with
 * getString before use.
 */
package args;

// Argument keys of the sign-up screen; each points at the app's R.
public final class ArgKeys {
    public static final int nationalCodeKey = app.R.string.national_code_key;
    public static final int phoneKey = app.R.string.mobile_number_key;
    public static final int referralKey = app.R.string.referral_key;
}
