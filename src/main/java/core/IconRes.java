/*
 * One raw resource id, the dialog animation, read from the app's R.
 */
package core;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IconRes {
    public static final int dialogAnimation = app.R.raw.dialog_animation;
}
