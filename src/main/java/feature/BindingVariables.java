/*
 * Six data-binding variable ids taken from app.BR rather than R; setVariable implementations route
 * on ids like these.
 */
package feature;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    public static final int cargo = app.BR.cargo;
    public static final int instruction = app.BR.instruction;
    public static final int newMenu = app.BR.newMenu;
    public static final int packageType = app.BR.packageType;
    public static final int status = app.BR.status;
    public static final int viewModel = app.BR.viewModel;
}
