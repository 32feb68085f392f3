package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ListPageBinding (fr_permit_reports): the views and variables that it binds.
 */
public abstract class ListPageBindingBase extends ViewDataBinding {
    @NonNull
    public final com.todkars.shimmer.ShimmerRecyclerView shimmerList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected Boolean loading;
    @Bindable
    protected String title;

    protected ListPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.todkars.shimmer.ShimmerRecyclerView shimmerList,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setTitle(@Nullable String title);
}
