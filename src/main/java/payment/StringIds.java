/*
 * Gathers eight string ids from app.R for the payment package. Each constant is the int id of a
 * string resource, not its text; code that needs the text, as ListViewModel does for newsIdKey,
 * calls getString first.
 */
package payment;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int errorCode = app.R.string.errorCode;
    public static final int packageDuration = app.R.string.packageDuration;
    public static final int packageId = app.R.string.packageId;
    public static final int packageIsCapp = app.R.string.packageIsCapp;
    public static final int packageTitle = app.R.string.packageTitle;
    public static final int packageTypeId = app.R.string.packageTypeId;
    public static final int packageTypeIndex = app.R.string.packageTypeIndex;
    public static final int paymentGateway = app.R.string.paymentGateway;
}
