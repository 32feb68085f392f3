/*
 * Passes its handler and source id to callback.ClickListener unchanged.
 */
package bb;

import android.view.View;

/** The bindings' click listener (callback.ClickListener) whose handler is called back through handleClick. */
public class ClickListener extends callback.ClickListener {

    public ClickListener(Callback2 handler, int sourceId) {
        super(handler, sourceId);
    }

    /**
     * Implementers write handleClick. The default onCallback sends it the same source id and view,
     * so one handler can tell views apart by their id.
     */
    public interface ClickHandler extends Callback2 {
        void handleClick(int sourceId, View view);

        @Override
        default void onCallback(int sourceId, View view) {
            handleClick(sourceId, view);
        }
    }
}
