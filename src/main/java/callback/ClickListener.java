/*
 * Forwards a handler and source id to app.click.ClickListener, and each of the two nested
 * interfaces routes onCallback to a method of its own name.
 */
package callback;

import android.view.View;

/**
 * The click listener a binding builds for each bound view: a click reaches the binding together with
 * the view's source id (the shared forwarding is app.click.ClickListener's).
 */
public class ClickListener extends app.click.ClickListener {

    public ClickListener(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }

    /**
     * onCallback arrives with the source id and the view, and this default passes both unchanged
     * to onClick.
     */
    public interface ClickHandler extends Callback2 {
        void onClick(int sourceId, View view);

        @Override
        default void onCallback(int sourceId, View view) {
            onClick(sourceId, view);
        }
    }

    /**
     * Routes the same way as ClickHandler, but to _internalCallbackOnClick.
     */
    public interface Listener extends Callback2 {
        void _internalCallbackOnClick(int sourceId, View view);

        @Override
        default void onCallback(int sourceId, View view) {
            _internalCallbackOnClick(sourceId, view);
        }
    }
}
