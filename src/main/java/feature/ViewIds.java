/*
 * One view id, player_view, read from the app's R.
 */
package feature;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int player_view = app.R.id.player_view;
}
