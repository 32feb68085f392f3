/*
 * Three app.R string ids under the same names; each field is an int id, so reading its text still
 * goes through getString.
 */
package keys;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class KeyRes {
    public static final int fcm_token = app.R.string.fcm_token;
    public static final int from_notification = app.R.string.from_notification;
    public static final int notification_type = app.R.string.notification_type;
}
