/*
 * Gives string ids for dialog buttons, snackbar and warning messages, fonts, preference names and
 * keys, and a trailer icon.
 */
package sc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int CLOSE = app.R.string.CLOSE;
    public static final int TRAILER_ICON_TEXT = app.R.string.TRAILER_ICON_TEXT;
    public static final int cancel = app.R.string.cancel;
    public static final int confirm = app.R.string.confirm;
    public static final int currencyUnit = app.R.string.currencyUnit;
    /**
     * defaultFont, default_font and fontDefault are three different string ids, so editing one
     * font name leaves the other two as they are.
     */
    public static final int defaultFont = app.R.string.defaultFont;
    public static final int defaultSnackbarMessage = app.R.string.defaultSnackbarMessage;
    public static final int defaultWarningMessage = app.R.string.defaultWarningMessage;
    public static final int default_font = app.R.string.default_font;
    public static final int fontDefault = app.R.string.fontDefault;
    public static final int fontIcon = app.R.string.fontIcon;
    public static final int no = app.R.string.no;
    public static final int ok = app.R.string.ok;
    /**
     * If preferences are opened with these strings' text, changing that text points to a new file
     * or key. Values saved under the old text are then no longer read.
     */
    public static final int preference_key_id = app.R.string.preference_key_id;
    public static final int preferences_name = app.R.string.preferences_name;
    public static final int success_title = app.R.string.success_title;
    public static final int yes = app.R.string.yes;
}
