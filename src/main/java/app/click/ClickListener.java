/*
 * Adapts View.OnClickListener to a Callback2 by forwarding each click, together with the fixed
 * position given at construction.
 */
package app.click;

import android.view.View;

public class ClickListener implements View.OnClickListener {

    final Callback2 callback;
    final int position;


    public ClickListener(Callback2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null callback fails here with NullPointerException at click time, not at construction.
        callback.onCallback(position, view);
    }


    public interface Callback2 {
        void onCallback(int selection, View view);
    }
}
