package app.state;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int containerId = app.R.id.containerId;
}
