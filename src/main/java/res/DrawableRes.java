/*
 * Holds three drawable ids. map_night_style here comes from the drawable folder, unlike
 * IconRes.nightMapStyle, which comes from the raw folder.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableRes {
    public static final int MOBILE_ICON = app.R.drawable.MOBILE_ICON;
    public static final int ic_open_app = app.R.drawable.ic_open_app;
    public static final int map_night_style = app.R.drawable.map_night_style;
}
