/*
 * Holds layout ids for dialogs, bottom sheets, a loading view, a spinner item and three snackbar
 * styles. BTM_TIMER_ROOT is the same layout as resources.LayoutIds.alertDialog.
 */
package sc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int ACTIVITY_ADVERTISE_DIALOG = app.R.layout.activity_advertise_dialog;
    public static final int ALERT_DIALOG_CAPP = app.R.layout.alert_dialog_capp;
    public static final int BOTTOM_SHEET_CHOOSE_IMAGE = app.R.layout.bottom_sheet_choose_image;
    public static final int BTM_ROOT = app.R.layout.btm_root;
    public static final int BTM_TIMER_ROOT = app.R.layout.btm_timer_root;
    public static final int DIALOG_SHOW_FULL_SIZE_IV = app.R.layout.dialog_show_full_size_iv;
    public static final int LOADING = app.R.layout.loading;
    public static final int SIMPLE_SPINNER_DROPDOWN_ITEM = app.R.layout.simple_spinner_dropdown_item;
    public static final int SNACKBAR_FAIL = app.R.layout.snackbar_fail;
    public static final int SNACKBAR_NORMAL = app.R.layout.snackbar_normal;
    public static final int SNACKBAR_SUCCESS = app.R.layout.snackbar_success;
    /**
     * dialogMediaPreview and ACTIVITY_ADVERTISE_DIALOG hold the same id. Code comparing the two
     * cannot tell them apart, and both inflate activity_advertise_dialog.
     */
    public static final int dialogMediaPreview = app.R.layout.activity_advertise_dialog;
}
