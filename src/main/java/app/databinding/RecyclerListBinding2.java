/*
 * Abstract binding for a list layout that holds one recycler view and a FaqViewModel as a bindable
 * property. Its static inflate methods build the binding from the recyclerList layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenters.FaqViewModel;
import app.LayoutIds;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected FaqViewModel viewModel;

    /**
     * A subclass passes the recycler view it found in the inflated layout.
     */
    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the recyclerList layout. root and attachToRoot behave as they do for
        // LayoutInflater.
        return ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater
                , LayoutIds.recyclerList
                , root
                , attachToRoot
                , component
        );
    }
}
