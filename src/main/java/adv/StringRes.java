/*
 * Gives the adv package nine string ids for the delete dialog, its reason texts and errors, the
 * deleted message, and the keys used to pass own adverts.
 */
package adv;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes {
    public static final int deleteDialogTitle = app.R.string.deleteDialogTitle;
    public static final int deleteReasonDefaultDesc = app.R.string.deleteReasonDefaultDesc;
    public static final int deleteReasonOtherDesc = app.R.string.deleteReasonOtherDesc;
    public static final int enterDescriptionError = app.R.string.enterDescriptionError;
    /**
     * The argument and bundle keys are string resources, so the key is the resolved text, and
     * sender and receiver must both resolve the same id to match.
     */
    public static final int ownAdvArgKey = app.R.string.ownAdvArgKey;
    public static final int ownAdvBundleKey = app.R.string.ownAdvBundleKey;
    public static final int ownAdvDeletedMessage = app.R.string.ownAdvDeletedMessage;
    public static final int ownAdvDetailBundleKey = app.R.string.ownAdvDetailBundleKey;
    public static final int selectReasonError = app.R.string.selectReasonError;
}
