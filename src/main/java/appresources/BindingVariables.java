/*
 * Holds data-binding variable ids from BR. _all is the id a change notice uses to refresh every
 * bound expression of a binding at once.
 */
package appresources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    public static final int _all = app.BR._all;
    public static final int balanceReport = app.BR.balanceReport;
    public static final int instruction = app.BR.instruction;
    public static final int loading = app.BR.loading;
    public static final int text = app.BR.text;
    public static final int viewModel = app.BR.viewModel;
}
