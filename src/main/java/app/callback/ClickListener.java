/*
 * Adds no behaviour: the constructor passes the handler and the source id to
 * callback.ClickListener.
 */
package app.callback;

/** The bindings' click listener (callback.ClickListener) under the name these bindings import. */
public class ClickListener extends callback.ClickListener {

    public ClickListener(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }
}
