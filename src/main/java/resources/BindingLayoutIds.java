/*
 * Names three layouts: downloadItem inflates btm_download_file, downloadLayout inflates
 * btm_check_update and imageItem inflates list_item_image_slider.
 */
package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingLayoutIds {
    public static final int downloadItem = app.R.layout.btm_download_file;
    public static final int downloadLayout = app.R.layout.btm_check_update;
    public static final int imageItem = app.R.layout.list_item_image_slider;
}
