/*
 * Gives the cargo detail and cargo list layouts upper-case names; CARGO_DETAIL points at the
 * btm_cargo_detail_saloon layout.
 */
package ids;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int CARGO_DETAIL = app.R.layout.btm_cargo_detail_saloon;
    public static final int CARGO_LIST = app.R.layout.cargo_list;
}
