/*
 * Each field takes the int id of the R string with the same name, so a removed or renamed string
 * fails the build here.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class AppStrings {
    public static final int cargoArgumentKey = app.R.string.cargoArgumentKey;
    public static final int cargoSubtitle = app.R.string.cargoSubtitle;
    public static final int cargoTitle = app.R.string.cargoTitle;
    public static final int infoDialogTitle = app.R.string.infoDialogTitle;
    public static final int newsIdKey = app.R.string.newsIdKey;
    public static final int priorityCounterKey = app.R.string.priorityCounterKey;
    /**
     * A different resource from return_cargo_subtitle in app.res.StringRes2, with its own id.
     */
    public static final int returnCargoSubtitle = app.R.string.returnCargoSubtitle;
    public static final int returnCargoTitle = app.R.string.returnCargoTitle;
}
