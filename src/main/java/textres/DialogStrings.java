/*
 * Holds the cancel and delete_message string ids, each copied from the R.string entry of the same
 * name.
 */
package textres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DialogStrings {
    public static final int cancel = app.R.string.cancel;
    public static final int delete_message = app.R.string.delete_message;
}
