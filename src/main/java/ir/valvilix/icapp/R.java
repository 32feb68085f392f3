package ir.valvilix.icapp;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class R {
    public static final class anim {
        public static final int slide_in = app.R.anim.slide_in;
        public static final int slide_out = app.R.anim.slide_out;
    }
    public static final class drawable {
        public static final int ic_waiting = app.R.drawable.ic_waiting;
    }
    public static final class id {
        public static final int bottom_sheet_container = app.R.id.bottom_sheet_container;
        public static final int cost_sort_asc = app.R.id.cost_sort_asc;
        public static final int cost_sort_desc = app.R.id.cost_sort_desc;
        public static final int cost_sort_none = app.R.id.cost_sort_none;
        public static final int remain_sort_asc = app.R.id.remain_sort_asc;
        public static final int remain_sort_desc = app.R.id.remain_sort_desc;
        public static final int remain_sort_none = app.R.id.remain_sort_none;
    }
    public static final class string {
        public static final int app_settings = app.R.string.app_settings;
        public static final int cancel = app.R.string.cancel;
        public static final int cargo_number_subtitle = app.R.string.cargo_number_subtitle;
        public static final int cargo_number_title = app.R.string.cargo_number_title;
        public static final int clear = app.R.string.clear;
        public static final int confirm = app.R.string.confirm;
        public static final int duplicate_cargo_number = app.R.string.duplicate_cargo_number;
        public static final int empty_cargo_list = app.R.string.empty_cargo_list;
        public static final int exit = app.R.string.exit;
        public static final int far_away = app.R.string.far_away;
        public static final int favorite_priority_key = app.R.string.favorite_priority_key;
        public static final int filter_cargo_key = app.R.string.filter_cargo_key;
        public static final int gps_off = app.R.string.gps_off;
        public static final int invalid_cargo_number = app.R.string.invalid_cargo_number;
        public static final int load_error_hint = app.R.string.load_error_hint;
        public static final int location_error_hint = app.R.string.location_error_hint;
        public static final int location_hint = app.R.string.location_hint;
        public static final int location_not_found = app.R.string.location_not_found;
        public static final int location_permission_required = app.R.string.location_permission_required;
        public static final int mock_location = app.R.string.mock_location;
        public static final int refresh_waiting_message = app.R.string.refresh_waiting_message;
        public static final int retry = app.R.string.retry;
        public static final int settings = app.R.string.settings;
        public static final int sort_message = app.R.string.sort_message;
        public static final int sort_title = app.R.string.sort_title;
        public static final int terminal_id_key = app.R.string.terminal_id_key;
        public static final int timer_interval = app.R.string.timer_interval;
        public static final int timer_started = app.R.string.timer_started;
        public static final int timer_stopped = app.R.string.timer_stopped;
        public static final int waiting_message = app.R.string.waiting_message;
    }
}
