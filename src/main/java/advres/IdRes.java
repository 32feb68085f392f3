/*
 * Gives the advres package twenty view ids in three groups, marked by prefix: the detail screen
 * with its header, containers and two shimmer placeholders; the searchable list with its search
 * bar, recycler, refresh, progress, message area and fab menu; and the own-list screen's title,
 * content, recycler, refresh and progress.
 */
package advres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IdRes {
    public static final int detailContainer = app.R.id.detailContainer;
    public static final int detailHeaderTitle = app.R.id.detailHeaderTitle;
    public static final int detailInfoContainer = app.R.id.detailInfoContainer;
    /**
     * detailShimmer and detailShimmerList are separate ids, so code that shows or hides the
     * placeholder must name the one it means.
     */
    public static final int detailShimmer = app.R.id.detailShimmer;
    public static final int detailShimmerList = app.R.id.detailShimmerList;
    public static final int listFabMenu = app.R.id.listFabMenu;
    public static final int listMessageActions = app.R.id.listMessageActions;
    public static final int listMessageLayout = app.R.id.listMessageLayout;
    public static final int listMessageText = app.R.id.listMessageText;
    public static final int listProgress = app.R.id.listProgress;
    public static final int listRecycler = app.R.id.listRecycler;
    /**
     * The searchable list and the own list each have their own refresh, recycler and progress ids,
     * so code shared between them has to choose the right set.
     */
    public static final int listRefresh = app.R.id.listRefresh;
    public static final int listSearchBar = app.R.id.listSearchBar;
    public static final int listSearchIcon = app.R.id.listSearchIcon;
    public static final int listSearchView = app.R.id.listSearchView;
    public static final int ownListContent = app.R.id.ownListContent;
    public static final int ownListProgress = app.R.id.ownListProgress;
    public static final int ownListRecycler = app.R.id.ownListRecycler;
    public static final int ownListRefresh = app.R.id.ownListRefresh;
    public static final int ownListTitle = app.R.id.ownListTitle;
}
