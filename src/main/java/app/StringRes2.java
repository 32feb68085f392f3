/*
 * Gives the app package thirteen string ids: favorite labels, approval states, confirm and cancel,
 * package choice, location labels, payment results and weight units.
 */
package app;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    /**
     * add_favorite and remove_favorite are separate texts, so a toggle must pick one by its
     * current state.
     */
    public static final int add_favorite = app.R.string.add_favorite;
    public static final int approved = app.R.string.approved;
    public static final int cancel = app.R.string.cancel;
    public static final int choosePackage = app.R.string.choosePackage;
    public static final int confirm = app.R.string.confirm;
    public static final int denied = app.R.string.denied;
    public static final int locationLabel = app.R.string.locationLabel;
    public static final int noLocationLabel = app.R.string.noLocationLabel;
    public static final int paymentFailure = app.R.string.paymentFailure;
    public static final int paymentSuccess = app.R.string.paymentSuccess;
    public static final int remove_favorite = app.R.string.remove_favorite;
    /**
     * weightUnit and weight_unit are two separate string resources, not aliases, so their texts
     * can differ; check which one a screen reads before editing.
     */
    public static final int weightUnit = app.R.string.weightUnit;
    public static final int weight_unit = app.R.string.weight_unit;
}
