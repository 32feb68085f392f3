/*
 * Re-declares bindBinding as abstract, so every implementer must write it.
 */
package contract;

/** A controller that takes its activity's binding; the screen bases hand it over as to any presenter. */
public interface Bindable<B> extends app.ui.BindingPresenter<B> {

    @Override
    void bindBinding(B binding);
}
