/*
 * Dimension ids for button corner radius, icon padding and icon size, card elevation and item
 * bottom padding; each field holds a resource id, not a size in pixels.
 */
package dimens;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DimenIds {
    public static final int buttonCornerRadius = app.R.dimen.buttonCornerRadius;
    public static final int buttonIconPadding = app.R.dimen.buttonIconPadding;
    public static final int buttonIconSize = app.R.dimen.buttonIconSize;
    public static final int cardElevation = app.R.dimen.cardElevation;
    public static final int itemPaddingBottom = app.R.dimen.itemPaddingBottom;
}
