/*
 * Abstract binding for a layout with a recycler list inside a swipe-refresh container and a
 * bindable list state. The constructor stores only the views. No setter or getter for listState is
 * declared here, so access goes through subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvilix.resources.view.util.CappSwp;
import state.ListState;

public abstract class RecyclerSwipeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CappSwp swipeRefresh;

    @Bindable
    protected ListState listState;

    protected RecyclerSwipeBinding(Object component, View root, int localFieldCount, LinearLayout container, RecyclerView recycler, CappSwp swipeRefresh) {
        super(component, root, localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

}
