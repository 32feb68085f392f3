/*
 * Holds five view ids, option_one to option_five. The ints are assigned by R, so their values need
 * not follow the order one to five.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IdRes {
    public static final int option_five = app.R.id.option_five;
    public static final int option_four = app.R.id.option_four;
    public static final int option_one = app.R.id.option_one;
    public static final int option_three = app.R.id.option_three;
    public static final int option_two = app.R.id.option_two;
}
