/*
 * Passes its handler and source id straight through to ClickHandler's constructor.
 */
package callback;

/** The bindings' click listener (ClickHandler) under the name the invoice binding imports. */
public class OnViewClickListener extends ClickHandler {

    public OnViewClickListener(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }
}
