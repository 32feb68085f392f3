/*
 * Holds two text colour ids from app.R.color, one for the disabled state and one for the enabled
 * state.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ColorIds {
    public static final int disabled_text = app.R.color.disabled_text;
    public static final int enabled_text = app.R.color.enabled_text;
}
