/*
 * Layout ids under names of their own: each field names its use, while its value is the R layout
 * shown beside it.
 */
package ya;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int company = app.R.layout.li_company_child;
    public static final int deliveryReport = app.R.layout.li_report_delivery;
    public static final int menuNews = app.R.layout.list_item_news_menu;
    public static final int searchList = app.R.layout.btm_cargo_search;
}
