/*
 * Holds the ids of two animation resources, enter_animation and exit_animation, under upper-case
 * names.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class AnimationIds {
    public static final int ENTER_ANIMATION = app.R.anim.enter_animation;
    public static final int EXIT_ANIMATION = app.R.anim.exit_animation;
}
