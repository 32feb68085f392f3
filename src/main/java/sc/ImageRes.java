/*
 * Holds one drawable id, loadingImage, taken from app.R.drawable.
 */
package sc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ImageRes {
    public static final int loadingImage = app.R.drawable.loadingImage;
}
