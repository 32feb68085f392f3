/*
 * Exposes the drawable ids of the two cargo images in the app's R under this holder.
 */
package app.commonres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int cargoImage = app.R.drawable.cargoImage;
    public static final int returnCargoImage = app.R.drawable.returnCargoImage;
}
