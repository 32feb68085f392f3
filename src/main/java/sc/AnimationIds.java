/*
 * Gives snackbar_animation from app.R.anim under the name snackbarAnimation.
 */
package sc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class AnimationIds {
    public static final int snackbarAnimation = app.R.anim.snackbar_animation;
}
