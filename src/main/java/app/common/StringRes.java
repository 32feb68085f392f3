/*
 * Gathers the string ids for the email chooser title and the support email and phone into one
 * holder.
 */
package app.common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes {
    public static final int emailChooserTitle = app.R.string.emailChooserTitle;
    public static final int supportEmail = app.R.string.supportEmail;
    public static final int supportPhone = app.R.string.supportPhone;
}
