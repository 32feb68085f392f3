/*
 * Holds seven string ids: two font names, code and plate validation messages and vehicleInfoKey.
 * checkBoxFont here is the same id as resources.StringIds.checkBoxFont.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class Strings {
    public static final int checkBoxFont = app.R.string.checkBoxFont;
    public static final int codeRequired = app.R.string.codeRequired;
    public static final int codeTooShort = app.R.string.codeTooShort;
    public static final int iconTextFont = app.R.string.iconTextFont;
    public static final int plateInvalid = app.R.string.plateInvalid;
    public static final int plateRequired = app.R.string.plateRequired;
    public static final int vehicleInfoKey = app.R.string.vehicleInfoKey;
}
