/*
 * Holds only the fragmentContainer view id from app.R, under the navigation package.
 */
package navigation;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class FragmentAdapterType {
    public static final int fragmentContainer = app.R.id.fragmentContainer;
}
