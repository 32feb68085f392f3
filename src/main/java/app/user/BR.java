/*
 * Gives code in app.user the data-binding ids changeMobile, changePassword, driverInfo and
 * viewModel, each equal to the app.BR field of the same name.
 */
package app.user;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BR {
    public static final int changeMobile = app.BR.changeMobile;
    public static final int changePassword = app.BR.changePassword;
    public static final int driverInfo = app.BR.driverInfo;
    public static final int viewModel = app.BR.viewModel;
}
