/*
 * Holds one layout id, activity_main, under the name activityMain.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int activityMain = app.R.layout.activity_main;
}
