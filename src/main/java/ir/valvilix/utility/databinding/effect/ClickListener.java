/*
 * Only forwards the handler and the source id to listener.ClickListener's constructor; all
 * behaviour is inherited.
 */
package ir.valvilix.utility.databinding.effect;

/** The bindings' click listener (listener.ClickListener) under the name these bindings import. */
public class ClickListener extends listener.ClickListener {

    public ClickListener(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }
}
