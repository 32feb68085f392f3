/*
 * Data-binding ids callback, company, item, loading and obbeLia under appres, each equal to the
 * app.BR field of the same name.
 */
package appres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    public static final int callback = app.BR.callback;
    public static final int company = app.BR.company;
    public static final int item = app.BR.item;
    public static final int loading = app.BR.loading;
    public static final int obbeLia = app.BR.obbeLia;
}
