/*
 * Three app.R layout ids kept under their resource names, for the sheets and the slider row that
 * inflate them.
 */
package layout;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingLayoutIds {
    public static final int btm_check_update = app.R.layout.btm_check_update;
    public static final int btm_download_file = app.R.layout.btm_download_file;
    public static final int list_item_image_slider = app.R.layout.list_item_image_slider;
}
