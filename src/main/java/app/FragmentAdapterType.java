/*
 * Gives a holder named FragmentAdapterType nine view ids: containers, left and right panes, a
 * player view, and title, subtitle, cover and thumbnail views, each equal to its app.R.id field.
 */
package app;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class FragmentAdapterType {
    public static final int container = app.R.id.container;
    public static final int coverImage = app.R.id.coverImage;
    public static final int frameContainer = app.R.id.frameContainer;
    public static final int leftPane = app.R.id.leftPane;
    public static final int playerView = app.R.id.playerView;
    public static final int rightPane = app.R.id.rightPane;
    public static final int subtitleText = app.R.id.subtitleText;
    public static final int thumbImage = app.R.id.thumbImage;
    public static final int titleText = app.R.id.titleText;
}
