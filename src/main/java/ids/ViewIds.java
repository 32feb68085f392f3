/*
 * Holds view ids from the app's R.id for the search box and its layouts, the expandable list, the
 * floating action buttons and menu, the permit panels, the shimmer list and the swipe-to-refresh
 * layout. One id can be used by many layouts, so each constant finds whichever view in the current
 * layout carries it.
 */
package ids;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int autoCompleteView = app.R.id.autoCompleteView;
    public static final int expandableList = app.R.id.expandableList;
    public static final int fabMenu = app.R.id.fabMenu;
    public static final int permitInfoLayout = app.R.id.permitInfoLayout;
    public static final int permitItemsLayout = app.R.id.permitItemsLayout;
    public static final int primaryFab = app.R.id.primaryFab;
    public static final int searchEdit = app.R.id.searchEdit;
    public static final int searchLayout = app.R.id.searchLayout;
    public static final int secondaryFab = app.R.id.secondaryFab;
    public static final int shimmerRecycler = app.R.id.shimmerRecycler;
    public static final int swipeRefresh = app.R.id.swipeRefresh;
    public static final int textInputLayout = app.R.id.textInputLayout;
}
