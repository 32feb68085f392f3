/*
 * Declares a binding for a refreshable shimmer list, exposing a SwipeRefreshLayout and a
 * ShimmerRecyclerView as public fields plus one bindable settings presenter.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenter.SettingsPresenter;

public abstract class ShimmerListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SettingsPresenter viewModel;

    protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.todkars.shimmer.ShimmerRecyclerView shimmerList
    ) {
        // The base constructor runs first, and the two views are then kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.swipeRefresh = swipeRefresh;
        this.shimmerList = shimmerList;
    }
    // views
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.todkars.shimmer.ShimmerRecyclerView shimmerList;
    // variables
    public abstract void setViewModel(@Nullable app.presenter.SettingsPresenter ViewModel);
}
