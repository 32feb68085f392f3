/*
 * Holds the views of a list screen as final fields for subclasses that do the binding. These are
 * two RecyclerViews, a title, an empty-state label and a swipe-refresh wrapper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.Tv;

public abstract class ListScreenBinding extends ViewDataBinding{

    @NonNull
    public final Tv titleView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Tv emptyView;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final CappSwp swipeRefresh;
    /**
     * No accessor is declared here; RecyclerSectionBinding writes this field from setShowHeader.
     */
    @Bindable
    protected Boolean enabled;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Tv titleView, RecyclerView list, Tv emptyView, RecyclerView secondList
        , CappSwp swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.list = list;
        this.emptyView = emptyView;
        this.secondList = secondList;
        this.swipeRefresh = swipeRefresh;
    }

}
