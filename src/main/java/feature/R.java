package feature;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class R {
    public static final class drawable {
        public static final int badgeBackground = app.R.drawable.badgeBackground;
    }
    public static final class string {
        public static final int exit = app.R.string.exit;
        public static final int exitMessage = app.R.string.exitMessage;
        public static final int exitTitle = app.R.string.exitTitle;
        public static final int keyInsurance = app.R.string.keyInsurance;
        public static final int menuAboutUs = app.R.string.menuAboutUs;
        public static final int menuInstruction = app.R.string.menuInstruction;
    }
}
