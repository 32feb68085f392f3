/*
 * Holds one drawable resource id, ic_download_complete, read from R.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int ic_download_complete = app.R.drawable.ic_download_complete;
}
