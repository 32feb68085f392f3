/*
 * Holds two drawable ids, TRAILER_TYPE_ICON and vehicleDialogImage, taken straight from
 * app.R.drawable.
 */
package sc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int TRAILER_TYPE_ICON = app.R.drawable.TRAILER_TYPE_ICON;
    public static final int vehicleDialogImage = app.R.drawable.vehicleDialogImage;
}
