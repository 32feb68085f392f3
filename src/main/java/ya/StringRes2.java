/*
 * String ids for dialogs, cargos, favorites and permits, gathered under one class. Each field
 * holds the same int as its R entry, so it can be passed wherever the R id could.
 */
package ya;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    /**
     * Generic dialog texts: buttons, titles, a message and a subtitle, named in upper case as in
     * R.
     */
    public static final int CANCEL = app.R.string.CANCEL;
    public static final int CONFIRM = app.R.string.CONFIRM;
    public static final int EDIT_TITLE = app.R.string.EDIT_TITLE;
    public static final int INFO_SUBTITLE = app.R.string.INFO_SUBTITLE;
    public static final int MESSAGE = app.R.string.MESSAGE;
    public static final int OK = app.R.string.OK;
    public static final int TITLE = app.R.string.TITLE;
    public static final int TRAILER_TYPE_TITLE = app.R.string.TRAILER_TYPE_TITLE;
    public static final int cargo = app.R.string.cargo;
    /**
     * Texts for confirming a cargo's deletion.
     */
    public static final int cargo_delete_description = app.R.string.cargo_delete_description;
    public static final int cargo_delete_title = app.R.string.cargo_delete_title;
    /**
     * The two labels for a selected and an unselected favorite.
     */
    public static final int favoriteSelectedText = app.R.string.favoriteSelectedText;
    public static final int favoriteUnselectedText = app.R.string.favoriteUnselectedText;
    /**
     * Permit texts: status, expiry, deletion and request messages.
     */
    public static final int permit = app.R.string.permit;
    public static final int permit_active_message = app.R.string.permit_active_message;
    public static final int permit_delete_description = app.R.string.permit_delete_description;
    public static final int permit_delete_success_message = app.R.string.permit_delete_success_message;
    public static final int permit_delete_title = app.R.string.permit_delete_title;
    public static final int permit_expire_message = app.R.string.permit_expire_message;
    public static final int permit_request_success_message = app.R.string.permit_request_success_message;
    public static final int permit_status_end_message = app.R.string.permit_status_end_message;
    public static final int permit_status_reject_message = app.R.string.permit_status_reject_message;
    /**
     * The unit shown after a weight.
     */
    public static final int weightUnit = app.R.string.weightUnit;
}
