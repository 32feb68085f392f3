/*
 * Holds the views of the own-ads list screen: a back button, content container, title, progress
 * bar, shimmer list and refresh layout. It also holds the bindable OwnAdvListView that receives
 * clicks. A subclass locates the views, passes them in the constructor's parameter order and
 * implements setPresenter. getPresenter returns whatever that setter stored.
 */
package app.adv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

import adv.ui.OwnAdvListView;

public abstract class AdvListBinding2 extends ViewDataBinding {

    @NonNull
    public final CappButton backButton;
    @NonNull
    public final LinearLayout contentContainer;
    /**
     * The subclass's click handler reads this at click time, and it is not copied into any view.
     */
    @Bindable
    protected OwnAdvListView presenter;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final Tv titleView;
    protected AdvListBinding2(Object bindingComponent, View root, int localFieldCount
        , CappButton backButton
        , LinearLayout contentContainer
        , Tv titleView
        , ProgressBar progressBar
        , ShimmerRecyclerView shimmerList
        , SwipeRefreshLayout refreshLayout
    ) {
        // localFieldCount is the number of observable fields the subclass tracks, and the subclass
        // in this package passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentContainer = contentContainer;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.shimmerList = shimmerList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPresenter(@Nullable OwnAdvListView presenter);

    @Nullable
    public OwnAdvListView getPresenter() {
        return presenter;
    }
}
