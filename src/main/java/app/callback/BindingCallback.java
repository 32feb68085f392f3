package app.callback;

/** The presenter side of a screen's binding; see app.ui.BindingPresenter. */
public interface BindingCallback<B> extends app.ui.BindingPresenter<B> {
}
