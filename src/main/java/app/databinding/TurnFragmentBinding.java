/*
 * Declares the turn screen binding: a container and a title view, plus bindable Turn and
 * TurnStatusPresenter fields with abstract setters. Its static inflate methods build the binding
 * from the turn_fragment layout, and the getters return the stored values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import feature.LayoutIds;

public abstract class TurnFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv titleView;
    // variables
    @Bindable
    protected ir.valvilix.data.model.Turn mTurn;
    @Bindable
    protected app.driver.turn.TurnStatusPresenter mViewModel;

    protected TurnFragmentBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.LinearLayout container
        , ir.valvilix.resources.view.util.Tv titleView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setTurn(@Nullable ir.valvilix.data.model.Turn Turn);
    public abstract void setViewModel(@Nullable app.driver.turn.TurnStatusPresenter ViewModel);
    /**
     * Uses the app-wide default binding component from DataBindingUtil; passing attachToRoot false
     * leaves adding the view to a parent up to the caller.
     */
    @NonNull
    public static TurnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TurnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates turn_fragment and returns that layout's binding, which is cast
        // here; the cast throws ClassCastException if the layout's binding is not a
        // TurnFragmentBinding.
        return (TurnFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.turn_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns null until a subclass setter stores a turn.
     */
    @Nullable
    public ir.valvilix.data.model.Turn getTurn() {
        return mTurn;
    }

    @Nullable
    public app.driver.turn.TurnStatusPresenter getViewModel() {
        return mViewModel;
    }
}
