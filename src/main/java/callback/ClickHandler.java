/*
 * Adds nothing to ClickListener but the name. Listener is ClickListener.ClickHandler, so
 * implementers write onClick.
 */
package callback;

/** The bindings' click listener (ClickListener) whose handler type is named Listener here. */
public class ClickHandler extends ClickListener {

    public ClickHandler(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }

    public interface Listener extends ClickListener.ClickHandler {
    }
}
