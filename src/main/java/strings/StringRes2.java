/*
 * Holds string ids for confirm and reject dialogs, notifications, cargo filters and insurance
 * details, each copied from the R.string entry of the same name, with no state or method.
 */
package strings;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int biometric = app.R.string.biometric;
    public static final int clearNotifsMessage = app.R.string.clearNotifsMessage;
    public static final int confirmDialogMessage = app.R.string.confirmDialogMessage;
    public static final int confirmDialogTitle = app.R.string.confirmDialogTitle;
    /**
     * filterCargoArgA, B and C are three separate entries; any argument placeholders they hold are
     * set in the resource text.
     */
    public static final int filterCargoArgA = app.R.string.filterCargoArgA;
    public static final int filterCargoArgB = app.R.string.filterCargoArgB;
    public static final int filterCargoArgC = app.R.string.filterCargoArgC;
    public static final int insecure_device = app.R.string.insecure_device;
    public static final int insurerNameTitle = app.R.string.insurerNameTitle;
    /**
     * negativeButton and positiveButton are separate ids from the cancel and confirm ids in other
     * holders, even where the texts match.
     */
    public static final int negativeButton = app.R.string.negativeButton;
    public static final int night_mode = app.R.string.night_mode;
    /**
     * The notification fields keep R's snake_case names, so they must be renamed together with the
     * resources.
     */
    public static final int notification_extra = app.R.string.notification_extra;
    public static final int notification_optional_extra = app.R.string.notification_optional_extra;
    public static final int notification_state = app.R.string.notification_state;
    public static final int ownerNameTitle = app.R.string.ownerNameTitle;
    /**
     * pdfUrlEmpty and pdfUrlMissing are two entries with different ids, so each message is edited
     * on its own.
     */
    public static final int pdfUrlEmpty = app.R.string.pdfUrlEmpty;
    public static final int pdfUrlMissing = app.R.string.pdfUrlMissing;
    public static final int policyNumberTitle = app.R.string.policyNumberTitle;
    public static final int positiveButton = app.R.string.positiveButton;
    public static final int rejectDialogSubtitle = app.R.string.rejectDialogSubtitle;
    public static final int rejectDialogTitle = app.R.string.rejectDialogTitle;
    public static final int requestId = app.R.string.requestId;
}
