/*
 * Passes a handler and source id unchanged to callback.ClickListener; BindingCallback adds nothing
 * to ClickHandler.
 */
package listener;

/** The bindings' click listener (callback.ClickListener) whose handler type is named BindingCallback here. */
public class BindingClickListener extends callback.ClickListener {

    public BindingClickListener(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }

    public interface BindingCallback extends callback.ClickListener.ClickHandler {
    }
}
