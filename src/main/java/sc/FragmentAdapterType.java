/*
 * Holds four container and loading view ids from app.R.id. Each finds a view only in a layout
 * whose XML declares it.
 */
package sc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class FragmentAdapterType {
    public static final int coordinatorLayout = app.R.id.coordinatorLayout;
    public static final int frameContainer = app.R.id.frameContainer;
    public static final int loadingView = app.R.id.loadingView;
    public static final int mainContainer = app.R.id.mainContainer;
}
