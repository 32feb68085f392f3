/*
 * Holds string resource ids from R. Each distinct name is its own id, so two names that hold the
 * same text still give different ints.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int cancel = app.R.string.cancel;
    public static final int cancel_insurance_request_sent = app.R.string.cancel_insurance_request_sent;
    public static final int confirm = app.R.string.confirm;
    /**
     * currency, currencyUnit and toman are three separate strings. currency matches
     * commonres.StringIds.currency because both read the same R name.
     */
    public static final int currency = app.R.string.currency;
    public static final int currencyUnit = app.R.string.currencyUnit;
    /**
     * defaultFont, defaultTypeface and default_font are three separate resources, and code reading
     * one never sees edits made to another.
     */
    public static final int defaultFont = app.R.string.defaultFont;
    public static final int defaultTypeface = app.R.string.defaultTypeface;
    public static final int default_font = app.R.string.default_font;
    public static final int dialogNegative = app.R.string.dialogNegative;
    public static final int download = app.R.string.download;
    public static final int download_removed = app.R.string.download_removed;
    public static final int font = app.R.string.font;
    public static final int font_icons = app.R.string.font_icons;
    public static final int font_name = app.R.string.font_name;
    public static final int font_regular = app.R.string.font_regular;
    /**
     * iconFont and icon_font are also separate ids, and so are font, font_name, font_regular,
     * textFont and terminalFont.
     */
    public static final int iconFont = app.R.string.iconFont;
    public static final int icon_font = app.R.string.icon_font;
    public static final int locationHint = app.R.string.locationHint;
    public static final int locationRejectedHint = app.R.string.locationRejectedHint;
    /**
     * no and yes sit beside cancel, confirm and dialogNegative as five separate ids.
     */
    public static final int no = app.R.string.no;
    public static final int plate_no_font = app.R.string.plate_no_font;
    public static final int radioTypeface = app.R.string.radioTypeface;
    public static final int requestErrorHint = app.R.string.requestErrorHint;
    public static final int terminalFont = app.R.string.terminalFont;
    public static final int textFont = app.R.string.textFont;
    public static final int toman = app.R.string.toman;
    public static final int wait_insurance = app.R.string.wait_insurance;
    public static final int wait_verify_resend = app.R.string.wait_verify_resend;
    public static final int yes = app.R.string.yes;
}
