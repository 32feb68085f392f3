/*
 * Gives the advres package three data-binding variable ids from app.BR: advModel, detail and
 * presenter.
 */
package advres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    public static final int advModel = app.BR.advModel;
    public static final int detail = app.BR.detail;
    public static final int presenter = app.BR.presenter;
}
