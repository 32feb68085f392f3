package core;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class R {
    public static final class color {
        public static final int drawerText = app.R.color.drawerText;
    }
    public static final class string {
        public static final int keyPriority = app.R.string.keyPriority;
        public static final int menuCappNews = app.R.string.menuCappNews;
        public static final int menuHome = app.R.string.menuHome;
        public static final int menuMoreService = app.R.string.menuMoreService;
        public static final int menuProductInfo = app.R.string.menuProductInfo;
        public static final int menuUpdate = app.R.string.menuUpdate;
        public static final int menuUserProfile = app.R.string.menuUserProfile;
    }
}
