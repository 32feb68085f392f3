/*
 * Collects four string ids for push handling; the three Key constants are resource ids, so code
 * reads their text with getString before it uses them as keys.
 */
package push;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class NotificationStrings {
    public static final int fromNotificationKey = app.R.string.fromNotificationKey;
    public static final int notificationIdKey = app.R.string.notificationIdKey;
    public static final int notificationTypeKey = app.R.string.notificationTypeKey;
    public static final int notificationsTag = app.R.string.notificationsTag;
}
