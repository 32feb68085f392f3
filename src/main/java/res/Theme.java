/*
 * Gives the DialogAnimation style id under the field name dialogAnimation.
 */
package res;

// Style ids that the code names under this holder; each points at the app's R.
public final class Theme {
    public static final int dialogAnimation = app.R.style.DialogAnimation;
}
