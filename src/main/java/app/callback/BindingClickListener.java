/*
 * Only forwards its callback and source id to app.click.ClickListener; BindingCallback is
 * Callback2 under another name.
 */
package app.callback;

/** The bindings' click listener (app.click.ClickListener) whose handler is called back through onCallback. */
public class BindingClickListener extends app.click.ClickListener {

    public BindingClickListener(Callback2 callback, int sourceId) {
        super(callback, sourceId);
    }

    public interface BindingCallback extends Callback2 {
    }
}
