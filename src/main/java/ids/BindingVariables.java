/*
 * Holds the data-binding variable ids from the app's BR class, the ids through which a layout's
 * variables are set. _all is the data-binding id that stands for every variable at once; the rest
 * name single variables such as viewModel, place, permit, query and sort.
 */
package ids;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    public static final int _all = app.BR._all;
    public static final int checked = app.BR.checked;
    public static final int enabled = app.BR.enabled;
    public static final int expanded = app.BR.expanded;
    public static final int loadingPlace = app.BR.loadingPlace;
    public static final int permit = app.BR.permit;
    public static final int place = app.BR.place;
    public static final int query = app.BR.query;
    public static final int searching = app.BR.searching;
    public static final int session = app.BR.session;
    public static final int sort = app.BR.sort;
    public static final int title = app.BR.title;
    public static final int viewModel = app.BR.viewModel;
}
