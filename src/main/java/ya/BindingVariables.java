/*
 * Binding variable ids for a cargo and a view model, taken from app's BR.
 */
package ya;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    public static final int cargo = app.BR.cargo;
    public static final int viewModel = app.BR.viewModel;
}
