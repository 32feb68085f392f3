/*
 * Abstract binding for a terminal card that holds a material card, two buttons, a fragment
 * container and a title. The terminal is a bindable property set through the abstract setTerminal.
 * It offers no inflate helper and no getter for the terminal.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import ir.valvilix.data.local.db.to.Terminal;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

public abstract class TerminalCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final CappButton firstButton;
    @NonNull
    public final CappButton secondButton;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final Tv titleView;
    @Bindable
    protected Terminal terminal;

    /**
     * A subclass passes the card, both buttons, the fragment container and the title in that
     * order, all taken from the inflated layout.
     */
    protected TerminalCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView
            , CappButton firstButton
            , CappButton secondButton
            , FragmentContainerView fragmentContainer
            , Tv titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.fragmentContainer = fragmentContainer;
        this.titleView = titleView;
    }

    public abstract void setTerminal(@Nullable Terminal terminal);
}
