/*
 * Holds layout ids whose field names match the layouts' own names, so each field maps to the
 * layout file of the same name.
 */
package ca;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int bottomsheet_detail_menu = app.R.layout.bottomsheet_detail_menu;
    public static final int btm_delete_adv = app.R.layout.btm_delete_adv;
    public static final int btm_filter_adv = app.R.layout.btm_filter_adv;
    public static final int btm_report_adv = app.R.layout.btm_report_adv;
    public static final int fr_add_new_adv = app.R.layout.fr_add_new_adv;
    public static final int fr_adv = app.R.layout.fr_adv;
    /**
     * fr_detail_adv and fragment_detail_adv_own are separate layouts, as are li_adv, li_own_adv
     * and sh_li_adv, and each field inflates only its own layout.
     */
    public static final int fr_detail_adv = app.R.layout.fr_detail_adv;
    public static final int fr_own_adv = app.R.layout.fr_own_adv;
    public static final int fragment_detail_adv_own = app.R.layout.fragment_detail_adv_own;
    public static final int fragment_show_full_size_iv = app.R.layout.fragment_show_full_size_iv;
    public static final int li_adv = app.R.layout.li_adv;
    public static final int li_own_adv = app.R.layout.li_own_adv;
    public static final int list_item_adv_like = app.R.layout.list_item_adv_like;
    public static final int sh_li_adv = app.R.layout.sh_li_adv;
}
