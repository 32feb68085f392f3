package shared;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class R {
    public static final class string {
        public static final int menuAboutApplication = app.R.string.menuAboutApplication;
    }
}
