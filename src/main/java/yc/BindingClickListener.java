/*
 * Adds nothing of its own: the constructor hands the handler and the source id unchanged to
 * listener.BindingClickListener.
 */
package yc;

/** The bindings' click listener (listener.BindingClickListener) under the name these bindings import. */
public class BindingClickListener extends listener.BindingClickListener {

    public BindingClickListener(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }
}
