/*
 * Holds four view ids for a scrolling content area. Each one finds a view only in a layout whose
 * XML declares it.
 */
package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class FragmentAdapterType {
    public static final int contentLayout = app.R.id.contentLayout;
    public static final int dividerView = app.R.id.dividerView;
    public static final int itemsLayout = app.R.id.itemsLayout;
    public static final int scrollView = app.R.id.scrollView;
}
