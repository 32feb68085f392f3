/*
 * Holds five view ids. CONTAINER differs from baseres' container and from DEFAULT_CONTAINER,
 * because R names are case-sensitive and each name gets its own id.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class FragmentAdapterType {
    public static final int CONTAINER = app.R.id.CONTAINER;
    public static final int DEFAULT_CONTAINER = app.R.id.DEFAULT_CONTAINER;
    public static final int actionButton = app.R.id.actionButton;
    public static final int actionDivider = app.R.id.actionDivider;
    public static final int fragmentContainer = app.R.id.fragmentContainer;
}
