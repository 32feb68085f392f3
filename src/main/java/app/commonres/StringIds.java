/*
 * Exposes the font path, the info dialog subtitle and the preferences name as string ids; callers
 * resolve the text through Resources.
 */
package app.commonres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int fontPath = app.R.string.fontPath;
    public static final int infoDialogSubtitle = app.R.string.infoDialogSubtitle;
    public static final int preferencesName = app.R.string.preferencesName;
}
