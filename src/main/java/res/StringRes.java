/*
 * Gives string ids from app.R.string for a biometric prompt's title, subtitle, error and positive
 * button, plus notification and password subtitles, a report title and a loading key.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes {
    public static final int BIOMETRIC_ERROR = app.R.string.BIOMETRIC_ERROR;
    public static final int BIOMETRIC_SUBTITLE = app.R.string.BIOMETRIC_SUBTITLE;
    public static final int BIOMETRIC_TITLE = app.R.string.BIOMETRIC_TITLE;
    public static final int NOTIFICATION_SUBTITLE = app.R.string.NOTIFICATION_SUBTITLE;
    public static final int PASSWORD_SUBTITLE = app.R.string.PASSWORD_SUBTITLE;
    public static final int POSITIVE_BUTTON = app.R.string.POSITIVE_BUTTON;
    public static final int bllading_report_title = app.R.string.bllading_report_title;
    public static final int instruction_key = app.R.string.instruction_key;
    public static final int loadingPlaceKey = app.R.string.loadingPlaceKey;
    public static final int noPhoneNumber = app.R.string.noPhoneNumber;
    /**
     * permit_report_empty and turn_report_empty are separate messages, so each report can show its
     * own empty text.
     */
    public static final int permit_report_empty = app.R.string.permit_report_empty;
    public static final int turn_report_empty = app.R.string.turn_report_empty;
}
