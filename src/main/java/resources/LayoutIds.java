/*
 * Names six layouts by role. alertDialog is btm_timer_root, the same id as
 * sc.LayoutIds.BTM_TIMER_ROOT. radioGroupLayout is package_container, rangeSeekLayout is
 * btm_change_timer and scannerLayout is dialog_getnational_code_qr.
 */
package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int alertDialog = app.R.layout.btm_timer_root;
    public static final int cityItem = app.R.layout.li_filter_city;
    public static final int faqChildItem = app.R.layout.item_faq_child;
    public static final int radioGroupLayout = app.R.layout.package_container;
    public static final int rangeSeekLayout = app.R.layout.btm_change_timer;
    public static final int scannerLayout = app.R.layout.dialog_getnational_code_qr;
}
