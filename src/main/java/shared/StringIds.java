/*
 * Gives string ids for alerts, buttons, error and server-down messages, an icon pack, a font and a
 * page key. ok is the same id as sc.StringIds.ok, and currency the same as
 * resources.StringIds.currency.
 */
package shared;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int alert_title = app.R.string.alert_title;
    public static final int button_add = app.R.string.button_add;
    public static final int close = app.R.string.close;
    public static final int currency = app.R.string.currency;
    public static final int empty_response = app.R.string.empty_response;
    /**
     * general_error, network_error and empty_response are three separate messages, so a caller can
     * show a different text for each failure it tells apart.
     */
    public static final int general_error = app.R.string.general_error;
    public static final int icon_add = app.R.string.icon_add;
    public static final int iconpack = app.R.string.iconpack;
    public static final int network_error = app.R.string.network_error;
    public static final int no_active_vehicle_hint = app.R.string.no_active_vehicle_hint;
    public static final int ok = app.R.string.ok;
    public static final int page_key = app.R.string.page_key;
    public static final int server_down_message = app.R.string.server_down_message;
    public static final int server_down_retry = app.R.string.server_down_retry;
    public static final int trailer_action = app.R.string.trailer_action;
    public static final int yekan = app.R.string.yekan;
}
