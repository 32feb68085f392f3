/*
 * Button labels for cancel, close, yes and no, plus an invalid-turn title and five descriptions:
 * far away, GPS off, location unavailable, mock location and turn error.
 */
package driverres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int buttonCancel = app.R.string.buttonCancel;
    public static final int buttonClose = app.R.string.buttonClose;
    public static final int buttonNo = app.R.string.buttonNo;
    public static final int buttonYes = app.R.string.buttonYes;
    public static final int descriptionFarAway = app.R.string.descriptionFarAway;
    public static final int descriptionGpsOff = app.R.string.descriptionGpsOff;
    public static final int descriptionLocationUnavailable = app.R.string.descriptionLocationUnavailable;
    public static final int descriptionMockLocation = app.R.string.descriptionMockLocation;
    public static final int descriptionTurnError = app.R.string.descriptionTurnError;
    public static final int titleInvalidTurn = app.R.string.titleInvalidTurn;
}
