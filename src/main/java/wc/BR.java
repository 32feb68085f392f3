/*
 * Binding variable ids from app's BR for the handler and for the sign-in and sign-up variables.
 */
package wc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BR {
    public static final int handler = app.BR.handler;
    public static final int signIn = app.BR.signIn;
    public static final int signUp = app.BR.signUp;
}
