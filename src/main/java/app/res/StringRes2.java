/*
 * The largest string holder in app.res; its fields keep the exact R names, so upper-case and
 * lower-case entries that look alike are distinct resources with distinct ids.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    /**
     * ARG_CARGO and arg_cargo are two different R entries; each has its own id and its own text,
     * so the two fields are not interchangeable.
     */
    public static final int ARG_CARGO = app.R.string.ARG_CARGO;
    public static final int CONFIRM_FLIWAY_RETURN = app.R.string.CONFIRM_FLIWAY_RETURN;
    public static final int CONFIRM_FLIWAY_UN_RETURN = app.R.string.CONFIRM_FLIWAY_UN_RETURN;
    public static final int LABEL_CARGO_NUMBER = app.R.string.LABEL_CARGO_NUMBER;
    public static final int LABEL_CLOSE = app.R.string.LABEL_CLOSE;
    public static final int LABEL_CONFIRM = app.R.string.LABEL_CONFIRM;
    public static final int LABEL_DRIVER = app.R.string.LABEL_DRIVER;
    public static final int LABEL_EXPIRATION_DATE = app.R.string.LABEL_EXPIRATION_DATE;
    public static final int LABEL_FAVORITE_LIST_SUBTITLE = app.R.string.LABEL_FAVORITE_LIST_SUBTITLE;
    public static final int LABEL_QUALITY_INDEX = app.R.string.LABEL_QUALITY_INDEX;
    public static final int LABEL_QUALITY_SCORE = app.R.string.LABEL_QUALITY_SCORE;
    public static final int LABEL_SERVER_TIME = app.R.string.LABEL_SERVER_TIME;
    public static final int LABEL_SHIFT_TIME = app.R.string.LABEL_SHIFT_TIME;
    public static final int MESSAGE_PRIORITY_GUIDE = app.R.string.MESSAGE_PRIORITY_GUIDE;
    public static final int activeOrg = app.R.string.activeOrg;
    public static final int arg_cargo = app.R.string.arg_cargo;
    public static final int arg_news = app.R.string.arg_news;
    /**
     * origin_cargo_title, return_cargo_title and their subtitles here are separate entries from
     * cargoTitle, returnCargoTitle and their subtitles in AppStrings.
     */
    public static final int cargo_notice_title = app.R.string.cargo_notice_title;
    public static final int inactiveOrg = app.R.string.inactiveOrg;
    public static final int no_tell_found = app.R.string.no_tell_found;
    public static final int origin_cargo_subtitle = app.R.string.origin_cargo_subtitle;
    public static final int origin_cargo_title = app.R.string.origin_cargo_title;
    /**
     * The int here is the resource id; the text behind pref_generator and pref_user is what
     * Resources.getString returns for it at run time.
     */
    public static final int pref_generator = app.R.string.pref_generator;
    public static final int pref_user = app.R.string.pref_user;
    public static final int return_cargo_subtitle = app.R.string.return_cargo_subtitle;
    public static final int return_cargo_title = app.R.string.return_cargo_title;
    public static final int virtualPermitTitle = app.R.string.virtualPermitTitle;
}
