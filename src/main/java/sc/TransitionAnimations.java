/*
 * Holds the enter and exit animation ids; shared.AnimationIds names the same two.
 */
package sc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class TransitionAnimations {
    public static final int enter = app.R.anim.enter;
    public static final int exit = app.R.anim.exit;
}
