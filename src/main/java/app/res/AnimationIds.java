/*
 * Holds the ids of the entry and exit animations, copied from app.R.anim under the same names.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class AnimationIds {
    public static final int enter_anim = app.R.anim.enter_anim;
    public static final int exit_anim = app.R.anim.exit_anim;
}
