package ir.valvilix;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class R {
    public static final class color {
        public static final int colorICon = app.R.color.colorICon;
    }
    public static final class drawable {
        public static final int ic_launcher = app.R.drawable.ic_launcher;
        public static final int ic_stat_inotificon = app.R.drawable.ic_stat_inotificon;
    }
    public static final class id {
        public static final int icon = app.R.id.icon;
        public static final int message = app.R.id.message;
        public static final int small_icon = app.R.id.small_icon;
        public static final int small_message = app.R.id.small_message;
        public static final int small_title = app.R.id.small_title;
        public static final int title = app.R.id.title;
    }
    public static final class layout {
        public static final int notifbigrevers = app.R.layout.notifbigrevers;
        public static final int notifsmallrevers = app.R.layout.notifsmallrevers;
    }
    public static final class string {
        public static final int default_notification_channel_id = app.R.string.default_notification_channel_id;
        public static final int firebase_arges_body = app.R.string.firebase_arges_body;
        public static final int firebase_arges_code = app.R.string.firebase_arges_code;
        public static final int firebase_arges_notifi = app.R.string.firebase_arges_notifi;
        public static final int firebase_arges_terminal = app.R.string.firebase_arges_terminal;
        public static final int firebase_arges_vehicleid = app.R.string.firebase_arges_vehicleid;
        public static final int pref_fcm_token = app.R.string.pref_fcm_token;
        public static final int pref_key_fcm_token = app.R.string.pref_key_fcm_token;
    }
}
