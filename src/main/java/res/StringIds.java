/*
 * Gathers string ids from app.R.string for preference names and keys, font names, dialog buttons
 * and titles, units and validation messages. cancel, confirm, currencyUnit, defaultFont, iconFont,
 * textFont, titleFont and typeface are the same ids as in resources.StringIds. Editing one of
 * those strings in src/main/res therefore changes it under both holders.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    /**
     * PREFS_NAME and prefsName are two different string ids. Preferences opened with the text of
     * one and read with the other reach two separate files unless both strings hold the same text.
     */
    public static final int PREFS_NAME = app.R.string.PREFS_NAME;
    public static final int TIMESTAMP_KEY = app.R.string.TIMESTAMP_KEY;
    public static final int boldFont = app.R.string.boldFont;
    public static final int buttonFont = app.R.string.buttonFont;
    public static final int cancel = app.R.string.cancel;
    public static final int clearNotifsTitle = app.R.string.clearNotifsTitle;
    public static final int confirm = app.R.string.confirm;
    public static final int countUnit = app.R.string.countUnit;
    public static final int currencyUnit = app.R.string.currencyUnit;
    public static final int defaultFont = app.R.string.defaultFont;
    public static final int defaultFontName = app.R.string.defaultFontName;
    public static final int favoritesExitWarning = app.R.string.favoritesExitWarning;
    public static final int iconFont = app.R.string.iconFont;
    public static final int invalidPersianInput = app.R.string.invalidPersianInput;
    public static final int label_change_phone_main = app.R.string.label_change_phone_main;
    public static final int logoutMessage = app.R.string.logoutMessage;
    public static final int logoutTitle = app.R.string.logoutTitle;
    public static final int mobileChanged = app.R.string.mobileChanged;
    /**
     * mobileInvalid, mobileRequired, newPasswordRequired, passwordTooShort, passwordsMismatch and
     * repeatPasswordRequired are message ids only. No check lives here, so the rules they describe
     * sit with the caller.
     */
    public static final int mobileInvalid = app.R.string.mobileInvalid;
    public static final int mobileRequired = app.R.string.mobileRequired;
    public static final int newPasswordRequired = app.R.string.newPasswordRequired;
    public static final int passwordChanged = app.R.string.passwordChanged;
    public static final int passwordTooShort = app.R.string.passwordTooShort;
    public static final int passwordsMismatch = app.R.string.passwordsMismatch;
    public static final int prefsName = app.R.string.prefsName;
    public static final int regularFont = app.R.string.regularFont;
    public static final int repeatPasswordRequired = app.R.string.repeatPasswordRequired;
    public static final int terminalIdKey = app.R.string.terminalIdKey;
    public static final int textFont = app.R.string.textFont;
    public static final int titleFont = app.R.string.titleFont;
    public static final int typeface = app.R.string.typeface;
}
