/*
 * Holds two drawable resource ids, a notification action icon and a worker icon, each equal to the
 * app's R drawable of the same name.
 */
package icons;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int ic_notification_action = app.R.drawable.ic_notification_action;
    public static final int ic_worker = app.R.drawable.ic_worker;
}
