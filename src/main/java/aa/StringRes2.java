/*
 * Gives the aa package seven string ids. Each field holds the same int as the app.R.string field
 * it reads, so removing a string from src/main/res stops this file compiling.
 */
package aa;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    /**
     * These are ids, not text; code must resolve them through getString before comparing or
     * storing the string.
     */
    public static final int first_launch_key = app.R.string.first_launch_key;
    public static final int packageNotRequested = app.R.string.packageNotRequested;
    public static final int packageRequested = app.R.string.packageRequested;
    public static final int preferences_name = app.R.string.preferences_name;
    public static final int statusOff = app.R.string.statusOff;
    public static final int statusOn = app.R.string.statusOn;
    public static final int versionLabel = app.R.string.versionLabel;
}
