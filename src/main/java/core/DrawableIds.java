/*
 * Two drawable ids, for an arrow icon and a card background, read from the app's R.
 */
package core;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int ARROW_ICON = app.R.drawable.ARROW_ICON;
    public static final int CARD_BACKGROUND = app.R.drawable.CARD_BACKGROUND;
}
