package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FloatingMenuPageBinding (fr_cargoes_virtual_permit): the views and variables that it binds.
 */
public abstract class FloatingMenuPageBindingBase extends ViewDataBinding {
    @NonNull
    public final DetailFormBindingBase loadingState;
    @NonNull
    public final ir.valvilix.resources.view.util.CappButton confirmButton;
    @NonNull
    public final com.todkars.shimmer.ShimmerRecyclerView shimmerList;
    @NonNull
    public final ir.valvilix.resources.view.util.CappSwp swipeRefresh;
    @NonNull
    public final ir.valvilix.resources.view.util.RealtimeBlurView blurView;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton fab1;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu actionMenu;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton fab2;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected Boolean enabledFlag;
    @Bindable
    protected Boolean canEdit;
    @Bindable
    protected menu.FloatingMenuHandler handler;
    @Bindable
    protected Boolean hasMore;
    @Bindable
    protected String description;
    @Bindable
    protected String buttonText;

    protected FloatingMenuPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DetailFormBindingBase loadingState,
            ir.valvilix.resources.view.util.CappButton confirmButton,
            com.todkars.shimmer.ShimmerRecyclerView shimmerList,
            ir.valvilix.resources.view.util.CappSwp swipeRefresh,
            ir.valvilix.resources.view.util.RealtimeBlurView blurView,
            com.github.clans.fab.FloatingActionButton fab1,
            com.github.clans.fab.FloatingActionMenu actionMenu,
            com.github.clans.fab.FloatingActionButton fab2,
            android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingState = loadingState;
        this.confirmButton = confirmButton;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
        this.blurView = blurView;
        this.fab1 = fab1;
        this.actionMenu = actionMenu;
        this.fab2 = fab2;
        this.progressBar = progressBar;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCanEdit(@Nullable Boolean canEdit);

    public abstract void setHandler(@Nullable menu.FloatingMenuHandler handler);

    public abstract void setHasMore(@Nullable Boolean hasMore);

    public abstract void setButtonText(@Nullable String buttonText);
}
