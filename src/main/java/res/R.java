package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class R {
    public static final class drawable {
        public static final int ic_favorite_off = app.R.drawable.ic_favorite_off;
    }
    public static final class string {
        public static final int currency = app.R.string.currency;
        public static final int font_general = app.R.string.font_general;
        public static final int font_icon_path = app.R.string.font_icon_path;
    }
}
