/*
 * Holds a notification drawable and nightMapStyle, a raw resource that must be opened as a stream,
 * not loaded as a drawable.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IconRes {
    public static final int ic_notification = app.R.drawable.ic_notification;
    public static final int nightMapStyle = app.R.raw.night_map_style;
}
