/*
 * Holds direct references to two MaterialCardView children of a data-bound layout, which a
 * subclass passes in once it has located them in the inflated view tree.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualCardBinding extends ViewDataBinding {

    /**
     * The three leading arguments go unchanged to ViewDataBinding, and the cards are then kept as
     * final fields that callers read directly.
     */
    protected DualCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView firstCard
        , com.google.android.material.card.MaterialCardView secondCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView firstCard;
    @NonNull
    public final com.google.android.material.card.MaterialCardView secondCard;
}
