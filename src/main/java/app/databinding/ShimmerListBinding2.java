/*
 * Declares a list screen binding that holds a shimmer RecyclerView, a ProgressBar and a
 * swipe-refresh view. It also keeps a refreshing flag and an empty-list message. Subclasses
 * implement the two setters, and the getters return the stored values, which are null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final com.todkars.shimmer.ShimmerRecyclerView shimmerList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final ir.valvilix.resources.view.util.CappSwp swipeRefresh;
    // variables
    @Bindable
    protected java.lang.Boolean refreshing;
    @Bindable
    protected java.lang.String mEmptyMessage;

    /**
     * A subclass passes the three views it found in the layout; localFieldCount sizes the base
     * class's observable-field tracking.
     */
    protected ShimmerListBinding2(Object _bindingComponent, View _root, int localFieldCount
        , com.todkars.shimmer.ShimmerRecyclerView shimmerList
        , android.widget.ProgressBar progressBar
        , ir.valvilix.resources.view.util.CappSwp swipeRefresh
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.shimmerList = shimmerList;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Both setters are abstract, so the values returned by the getters depend entirely on what a
     * subclass stores.
     */
    public abstract void setRefreshing(@Nullable java.lang.Boolean Refreshing);
    public abstract void setEmptyMessage(@Nullable java.lang.String EmptyMessage);

    @Nullable
    public java.lang.Boolean getRefreshing() {
        return refreshing;
    }

    @Nullable
    public java.lang.String getEmptyMessage() {
        return mEmptyMessage;
    }
}
