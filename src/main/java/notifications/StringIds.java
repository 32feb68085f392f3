/*
 * Holds the notificationsArgKey string id; as with ListViewModel's newsIdKey, a key's text comes
 * through getString.
 */
package notifications;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int notificationsArgKey = app.R.string.notificationsArgKey;
}
