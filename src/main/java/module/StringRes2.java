/*
 * Copies seventeen string ids from app.R into constants of the module package, so code there can
 * name them without importing app.R. Each field is a resource id, not text; a caller resolves it
 * through getString or a view's setText.
 */
package module;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int acceptTerms = app.R.string.acceptTerms;
    public static final int addSuccess = app.R.string.addSuccess;
    public static final int chooseImage = app.R.string.chooseImage;
    public static final int descriptionRequired = app.R.string.descriptionRequired;
    public static final int descriptionTooShort = app.R.string.descriptionTooShort;
    public static final int editButton = app.R.string.editButton;
    public static final int editSuccess = app.R.string.editSuccess;
    public static final int goToSettings = app.R.string.goToSettings;
    public static final int locationNotFound = app.R.string.locationNotFound;
    public static final int locationPermissionDenied = app.R.string.locationPermissionDenied;
    public static final int messageTitle = app.R.string.messageTitle;
    public static final int negotiable = app.R.string.negotiable;
    /**
     * The two key constants are string resources too, so a caller needs getString to get the key
     * text, as ListViewModel does with newsIdKey.
     */
    public static final int ownAdvDetailKey = app.R.string.ownAdvDetailKey;
    public static final int ownAdvKey = app.R.string.ownAdvKey;
    public static final int permissionRequired = app.R.string.permissionRequired;
    public static final int priceRequired = app.R.string.priceRequired;
    public static final int selectLocation = app.R.string.selectLocation;
}
