/*
 * Two drawable ids, for calculator steps two and three, read from the app's R.
 */
package drawables;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ItemDrawables {
    public static final int CALCULATOR_STEP_THREE = app.R.drawable.CALCULATOR_STEP_THREE;
    public static final int CALCULATOR_STEP_TWO = app.R.drawable.CALCULATOR_STEP_TWO;
}
