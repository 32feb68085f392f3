package viewbinding;

/** The presenter side of a screen's binding; see app.binding.BindingCallback. */
public interface BindingCallback<B> extends app.binding.BindingCallback<B> {
}
