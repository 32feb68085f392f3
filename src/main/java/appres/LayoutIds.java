/*
 * Layout ids under appres; itemLoadingPlace and list_item_more_services use names that differ from
 * their layouts, li_loading_places and li_more_services.
 */
package appres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int itemLoadingPlace = app.R.layout.li_loading_places;
    public static final int itemSort = app.R.layout.item_sort;
    public static final int list_item_advertise = app.R.layout.list_item_advertise;
    public static final int list_item_more_services = app.R.layout.li_more_services;
}
