/*
 * Holds view ids from R. recyclerView here equals appres.ViewIds.recyclerView because both read
 * the same R name, so either holder finds the same view.
 */
package appresources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int button = app.R.id.button;
    public static final int container = app.R.id.container;
    public static final int frameLayout = app.R.id.frameLayout;
    public static final int label = app.R.id.label;
    public static final int linearLayout = app.R.id.linearLayout;
    public static final int playerView = app.R.id.playerView;
    public static final int progressBar = app.R.id.progressBar;
    public static final int recyclerView = app.R.id.recyclerView;
    /**
     * swipeLayout and swipeRefreshLayout are separate ids, so a view tagged with one is not found
     * by the other.
     */
    public static final int swipeLayout = app.R.id.swipeLayout;
    public static final int swipeRefreshLayout = app.R.id.swipeRefreshLayout;
}
