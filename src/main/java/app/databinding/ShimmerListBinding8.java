/*
 * Declares the binding type for a refreshable list screen. It exposes a title, a
 * ShimmerRecyclerView and a SwipeRefreshLayout as final fields and holds a bindable loading flag
 * that a concrete subclass applies through setLoading.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.Tv;

public abstract class ShimmerListBinding8 extends ViewDataBinding {
    @NonNull
    public final ShimmerRecyclerView list;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Callers unboxing getLoading must
     * handle null.
     */
    @Bindable
    protected Boolean loading;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Tv title;

    /**
     * The concrete subclass decides which views the flag drives and when they are rebound.
     */
    public abstract void setLoading(@Nullable Boolean bool);

    protected ShimmerListBinding8(Object obj, View view, int i, Tv tv, ShimmerRecyclerView shimmerRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.title = tv;
        this.list = shimmerRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Nullable
    public Boolean getLoading() {
        return loading;
    }
}
