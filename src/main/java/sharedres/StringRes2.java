/*
 * Holds the string ids of the turn screens (dialog titles and messages, share texts and a confirm
 * button), each copied from the R.string entry of the same name, with no state or method.
 */
package sharedres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    /**
     * buttonConfirm is a different R entry from confirm in sharedres.StringIds, so the two ids
     * differ and changing one text leaves the other as it was.
     */
    public static final int buttonConfirm = app.R.string.buttonConfirm;
    public static final int messageCancelTurn = app.R.string.messageCancelTurn;
    /**
     * Whether this text has placeholders is set in the resource; the field is only the id, so a
     * caller formatting it must match the resource's arguments.
     */
    public static final int messageGetTurnFormat = app.R.string.messageGetTurnFormat;
    public static final int messageGpsOff = app.R.string.messageGpsOff;
    public static final int messageLocationPermission = app.R.string.messageLocationPermission;
    public static final int messageNoTurn = app.R.string.messageNoTurn;
    public static final int messageTurnClosed = app.R.string.messageTurnClosed;
    public static final int shareChooserTitle = app.R.string.shareChooserTitle;
    public static final int shareDateTime = app.R.string.shareDateTime;
    public static final int shareEtebar = app.R.string.shareEtebar;
    public static final int shareTrailerType = app.R.string.shareTrailerType;
    /**
     * shareTurnFront and shareTurnNo are separate entries with separate ids, like every share
     * field here.
     */
    public static final int shareTurnFront = app.R.string.shareTurnFront;
    public static final int shareTurnNo = app.R.string.shareTurnNo;
    public static final int titleCancelTurn = app.R.string.titleCancelTurn;
    public static final int titleFarAway = app.R.string.titleFarAway;
    public static final int titleGetTurn = app.R.string.titleGetTurn;
    public static final int titleLocationPermission = app.R.string.titleLocationPermission;
    public static final int titleLocationUnavailable = app.R.string.titleLocationUnavailable;
    public static final int titleMockLocation = app.R.string.titleMockLocation;
    /**
     * As with messageGetTurnFormat, any placeholders live in the resource text, not in this int.
     */
    public static final int titleNoTurnFormat = app.R.string.titleNoTurnFormat;
    public static final int titleTurnDetails = app.R.string.titleTurnDetails;
}
