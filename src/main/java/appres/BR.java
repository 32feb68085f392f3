/*
 * Each constant equals the app.BR field of the same name, so code in appres uses data-binding
 * variable ids without importing app.BR.
 */
package appres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BR {
    /**
     * _all is the id that data binding uses for a change to every property at once.
     */
    public static final int _all = app.BR._all;
    public static final int checked = app.BR.checked;
    public static final int count = app.BR.count;
    public static final int enabled = app.BR.enabled;
    public static final int enabledState = app.BR.enabledState;
    public static final int showHeader = app.BR.showHeader;
    public static final int states = app.BR.states;
    public static final int subtitle = app.BR.subtitle;
    public static final int title = app.BR.title;
    public static final int viewModel = app.BR.viewModel;
}
