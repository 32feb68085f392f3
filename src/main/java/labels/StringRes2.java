/*
 * Nine string ids copied from app.R under the same names. The fields are ints, so a caller still
 * resolves each one through a Context or Resources to get its text. Because every field names its
 * app.R entry directly, a renamed resource must be renamed here too, or the build stops.
 */
package labels;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int cameraPermissionRationale = app.R.string.cameraPermissionRationale;
    public static final int cardNumberInvalid = app.R.string.cardNumberInvalid;
    public static final int choosePhotoTitle = app.R.string.choosePhotoTitle;
    public static final int lastPermitInfoKey = app.R.string.lastPermitInfoKey;
    public static final int locationPermissionMessage = app.R.string.locationPermissionMessage;
    public static final int nationalCardRequired = app.R.string.nationalCardRequired;
    public static final int openSettings = app.R.string.openSettings;
    public static final int signatureRequired = app.R.string.signatureRequired;
    public static final int signatureTitle = app.R.string.signatureTitle;
}
