/*
 * Message and key string ids for the mobile-number and password dialogs and for logout, read from
 * the app's R; each field holds only the id, and the text comes from the string resources when a
 * caller resolves it.
 */
package core;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int CONFIRM = app.R.string.CONFIRM;
    public static final int CURRENT_PASSWORD_EMPTY = app.R.string.CURRENT_PASSWORD_EMPTY;
    /**
     * KEY_MOBILE and KEY_TYPE are ints like the rest: ids of strings, not the key text itself.
     */
    public static final int KEY_MOBILE = app.R.string.KEY_MOBILE;
    public static final int KEY_TYPE = app.R.string.KEY_TYPE;
    public static final int LOGOUT_SUCCESS = app.R.string.LOGOUT_SUCCESS;
    public static final int MOBILE_DIALOG_TITLE = app.R.string.MOBILE_DIALOG_TITLE;
    public static final int MOBILE_EMPTY = app.R.string.MOBILE_EMPTY;
    public static final int MOBILE_INVALID = app.R.string.MOBILE_INVALID;
    /**
     * Only the message id is kept here; no length limit is defined in this holder.
     */
    public static final int MOBILE_TOO_SHORT = app.R.string.MOBILE_TOO_SHORT;
    public static final int NEW_PASSWORD_EMPTY = app.R.string.NEW_PASSWORD_EMPTY;
    public static final int PASSWORDS_MISMATCH = app.R.string.PASSWORDS_MISMATCH;
    public static final int PASSWORD_DIALOG_TITLE = app.R.string.PASSWORD_DIALOG_TITLE;
    public static final int PASSWORD_SAME_AS_CURRENT = app.R.string.PASSWORD_SAME_AS_CURRENT;
    public static final int PASSWORD_TOO_SHORT = app.R.string.PASSWORD_TOO_SHORT;
}
