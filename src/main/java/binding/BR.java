/*
 * Holds data-binding variable ids from BR. A binding's setVariable or notifyPropertyChanged uses
 * these ints to name a variable, and _all names every variable at once.
 */
package binding;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BR {
    public static final int _all = app.BR._all;
    public static final int code = app.BR.code;
    public static final int driverInquiry = app.BR.driverInquiry;
    public static final int enabledState = app.BR.enabledState;
    public static final int flowType = app.BR.flowType;
    public static final int label = app.BR.label;
    public static final int verification = app.BR.verification;
    public static final int viewModel = app.BR.viewModel;
    public static final int visible = app.BR.visible;
}
