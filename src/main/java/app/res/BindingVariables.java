/*
 * Holds ids from the data-binding BR class, the form that ViewDataBinding.setVariable takes to set
 * a layout variable by name.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    public static final int company = app.BR.company;
    public static final int permitReport = app.BR.permitReport;
    public static final int terminal = app.BR.terminal;
    public static final int vehicleInfo = app.BR.vehicleInfo;
    public static final int viewModel = app.BR.viewModel;
}
