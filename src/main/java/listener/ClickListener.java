/*
 * Forwards a handler and source id unchanged to callback.ClickListener; ClickHandler only renames
 * callback.ClickListener.Listener for this package.
 */
package listener;

/**
 * The bindings' click listener (callback.ClickListener) whose handler is called back through
 * _internalCallbackOnClick.
 */
public class ClickListener extends callback.ClickListener {

    public ClickListener(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }

    public interface ClickHandler extends callback.ClickListener.Listener {
    }
}
