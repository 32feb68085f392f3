/*
 * Gives eleven colour ids from app.R.color for tints, button and checkbox text, an avatar and a
 * placeholder, plus status colours. Each field only forwards an id; no choice between colours is
 * made here.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorRes {
    public static final int STATUS_NONE = app.R.color.STATUS_NONE;
    public static final int TEXT_ON_BUTTON = app.R.color.TEXT_ON_BUTTON;
    public static final int TINT_ACTIVE = app.R.color.TINT_ACTIVE;
    public static final int TINT_INACTIVE = app.R.color.TINT_INACTIVE;
    public static final int avatarTint = app.R.color.avatarTint;
    public static final int buttonTint = app.R.color.buttonTint;
    public static final int checkBoxText = app.R.color.checkBoxText;
    /**
     * colorApproved, colorPending and colorRejected are three distinct ids. Every one must exist
     * in src/main/res for this class to compile, even if a caller uses only one.
     */
    public static final int colorApproved = app.R.color.colorApproved;
    public static final int colorPending = app.R.color.colorPending;
    public static final int colorRejected = app.R.color.colorRejected;
    public static final int placeholderTint = app.R.color.placeholderTint;
}
