package drawer;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class R {
    public static final class dimen {
        public static final int drawerWidth = app.R.dimen.drawerWidth;
    }
}
