/*
 * Two style ids for settings; CHECKBOX maps to SettingsCheckBox and TITLE to SettingsTitle.
 */
package core;

// Style ids that the settings screen names under this holder; each points at the app's R.
public final class Theme {
    public static final int CHECKBOX = app.R.style.SettingsCheckBox;
    public static final int TITLE = app.R.style.SettingsTitle;
}
