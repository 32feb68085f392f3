package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class R {
    public static final class color {
        public static final int badge = app.R.color.badge;
        public static final int gradientHeader = app.R.color.gradientHeader;
    }
    public static final class drawable {
        public static final int drawerBackground = app.R.drawable.drawerBackground;
        public static final int icAboutApplication = app.R.drawable.icAboutApplication;
        public static final int icAboutUs = app.R.drawable.icAboutUs;
        public static final int icCappNews = app.R.drawable.icCappNews;
        public static final int icHome = app.R.drawable.icHome;
        public static final int icInstruction = app.R.drawable.icInstruction;
        public static final int icMoreService = app.R.drawable.icMoreService;
        public static final int icProductInfo = app.R.drawable.icProductInfo;
        public static final int icUpdate = app.R.drawable.icUpdate;
        public static final int icUserProfile = app.R.drawable.icUserProfile;
        public static final int profilePlaceholder = app.R.drawable.profilePlaceholder;
    }
    public static final class id {
        public static final int fragmentContainer = app.R.id.fragmentContainer;
    }
    public static final class layout {
        public static final int dialog_advertise = app.R.layout.activity_advertise_dialog;
    }
    public static final class string {
        public static final int address = app.R.string.address;
        public static final int cancel = app.R.string.cancel;
        public static final int company_name = app.R.string.company_name;
        public static final int confirm = app.R.string.confirm;
        public static final int fontPath = app.R.string.fontPath;
        public static final int keyHasVehicle = app.R.string.keyHasVehicle;
        public static final int location_not_available = app.R.string.location_not_available;
        public static final int logout = app.R.string.logout;
        public static final int manager_name = app.R.string.manager_name;
        public static final int phone = app.R.string.phone;
        public static final int rating = app.R.string.rating;
        public static final int sort_code = app.R.string.sort_code;
        public static final int sort_default = app.R.string.sort_default;
        public static final int sort_manager = app.R.string.sort_manager;
        public static final int sort_name = app.R.string.sort_name;
        public static final int sort_title = app.R.string.sort_title;
    }
}
