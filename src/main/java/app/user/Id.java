/*
 * Gives code in app.user the view ids input and repeatPasswordInput, each equal to its app.R.id
 * field.
 */
package app.user;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class Id {
    public static final int input = app.R.id.input;
    public static final int repeatPasswordInput = app.R.id.repeatPasswordInput;
}
