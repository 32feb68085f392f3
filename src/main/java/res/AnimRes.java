/*
 * Maps entryAnimation to the entry_animation anim resource in app.R.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class AnimRes {
    public static final int entryAnimation = app.R.anim.entry_animation;
}
