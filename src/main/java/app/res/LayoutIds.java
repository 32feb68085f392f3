/*
 * Layout ids under names of their own: several fields differ from the layout file they point at,
 * so search by the layout name on the right, not by the field name.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    /**
     * CARGO_ITEM is the li_cargo_saloon layout, not li_cargo_virtual_saloon, which
     * virtualSaloonCargoItem names.
     */
    public static final int CARGO_ITEM = app.R.layout.li_cargo_saloon;
    public static final int SALOON_ITEM = app.R.layout.li_saloon;
    public static final int SESSION_ITEM = app.R.layout.li_session;
    public static final int floatingList = app.R.layout.fr_cargoes_virtual_permit;
    public static final int list_item_news = app.R.layout.li_news;
    public static final int list_item_turn_report = app.R.layout.li_report_turn;
    public static final int list_item_virtual_permit_cargo = app.R.layout.li_cargo_virtual_permit;
    public static final int permit = app.R.layout.fr_virtual_permit;
    public static final int virtualPermitCargoSheet = app.R.layout.btm_cargo_detail_virtual_permit_;
    public static final int virtualSaloonCargoItem = app.R.layout.li_cargo_virtual_saloon;
}
