/*
 * Maps the SwipeShimmerBinding variables onto this page's own: setRefreshing and setEmptyMessage
 * keep the inherited field, then pass the value on to setLoading and setTitle, which the concrete
 * binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base of ListPageBinding (fr_permit_reports): the shimmer list page that the permit report binds as
 * SwipeShimmerBinding; its refreshing and empty message are this page's loading and title.
 */
public abstract class ListPageBindingBase extends SwipeShimmerBinding {
    @Bindable
    protected Boolean loading;
    @Bindable
    protected String title;

    protected ListPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.todkars.shimmer.ShimmerRecyclerView shimmerList,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount, shimmerList, swipeRefresh);
    }

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setTitle(@Nullable String title);

    @Override
    public void setRefreshing(@Nullable Boolean refreshing) {
        // The inherited field is set first so it still holds the value, then setLoading drives
        // this page's view.
        this.refreshing = refreshing;
        setLoading(refreshing);
    }

    @Override
    public void setEmptyMessage(@Nullable String emptyMessage) {
        this.emptyMessage = emptyMessage;
        setTitle(emptyMessage);
    }
}
