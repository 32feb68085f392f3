/*
 * Gives the aa package ten view ids for the toolbar and its icons, the drawer slider, the main and
 * content layouts, the loading animation, the shimmer list and the swipe-refresh layout, each
 * equal to the matching app.R.id field.
 */
package aa;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int actionIcon = app.R.id.actionIcon;
    public static final int contentLayout = app.R.id.contentLayout;
    public static final int drawerSlider = app.R.id.drawerSlider;
    public static final int loadingAnimation = app.R.id.loadingAnimation;
    public static final int mainLayout = app.R.id.mainLayout;
    public static final int menuIcon = app.R.id.menuIcon;
    public static final int shimmerList = app.R.id.shimmerList;
    public static final int swipeRefresh = app.R.id.swipeRefresh;
    public static final int toolbar = app.R.id.toolbar;
    public static final int toolbarLayout = app.R.id.toolbarLayout;
}
