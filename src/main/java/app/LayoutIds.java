/*
 * Gives the app package twenty-three layout ids from app.R.layout, for layout files whose names
 * mark list items, bottom sheets and dialogs.
 */
package app;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    /**
     * Field names here often differ from the layout file names; the name after app.R.layout is the
     * XML that a field inflates, so edit that file.
     */
    public static final int cargoFilter = app.R.layout.li_filter_state;
    public static final int cargoFilterItem = app.R.layout.li_filter_cargo_type;
    public static final int companyCheck = app.R.layout.li_filter_company;
    public static final int deliveryReport = app.R.layout.btm_detail_delivery_report;
    public static final int driverTypeReportItem = app.R.layout.li_report_driver_type;
    public static final int faqItem = app.R.layout.item_faq;
    public static final int itemBlladingReport = app.R.layout.btm_bllading_report;
    public static final int itemCargoNumberHistory = app.R.layout.li_cargo_number;
    public static final int item_new_menu = app.R.layout.list_item_horizontal;
    public static final int item_package_type = app.R.layout.li_package_type;
    /**
     * listItemAdvertiseCompany and list_item_advertise_company are one id under two names, so both
     * inflate the same row.
     */
    public static final int listItemAdvertiseCompany = app.R.layout.list_item_advertise_company;
    public static final int list_item_advertise_company = app.R.layout.list_item_advertise_company;
    public static final int optionDialog = app.R.layout.alert_dialog_capp;
    public static final int player = app.R.layout.dialog_full_size_video;
    public static final int positiveOption = app.R.layout.item_ratecompany_positive;
    public static final int radioGroupBase = app.R.layout.dialog_select_terminal;
    public static final int radioGroups = app.R.layout.btm_cargo_sort;
    public static final int recyclerList = app.R.layout.item_faq_nested;
    public static final int searchList = app.R.layout.dl_trailer_type;
    /**
     * settingsPage inflates btm_root, switchField inflates btm_edit_vehicle, and twoPane inflates
     * bottom_sheet_choose_image.
     */
    public static final int settingsPage = app.R.layout.btm_root;
    public static final int switchField = app.R.layout.btm_edit_vehicle;
    public static final int trailerTypeItem = app.R.layout.list_item_trailer_type;
    public static final int twoPane = app.R.layout.bottom_sheet_choose_image;
}
