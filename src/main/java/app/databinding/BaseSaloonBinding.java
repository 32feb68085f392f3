/*
 * Holds the saloon screen's fourteen views and declares the variables that the subclass binds; the
 * subclass constructor hands the views over once. The protected fields are what the subclass's
 * executeBindings can read. The ObservableField variables hold a container whose value can change
 * without a new setter call. The plain String, Boolean and model variables change only when their
 * setter is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SaloonDetailBinding (fr_cargoes_virtual_saloon): the views and variables that it binds.
 */
public abstract class BaseSaloonBinding extends ViewDataBinding {
    /**
     * The included form's own binding; its views are reached through it, not as fields here.
     */
    @NonNull
    public final app.databinding.DetailFormBindingBase included;
    @NonNull
    public final ir.valvilix.resources.view.util.CappButton confirmButton;
    @NonNull
    public final android.widget.LinearLayout advertiseContainer;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.todkars.shimmer.ShimmerRecyclerView shimmerList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final ir.valvilix.resources.view.util.CappSwp swipeRefresh;
    @NonNull
    public final ir.valvilix.resources.view.util.RealtimeBlurView blurView;
    @NonNull
    public final android.widget.LinearLayout detailsLayout;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton fab;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu menuButton;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @Bindable
    protected String caption;
    @Bindable
    protected androidx.databinding.ObservableField<String> labelField;
    @Bindable
    protected Boolean available;
    @Bindable
    protected androidx.databinding.ObservableField<Boolean> enabledField;
    /**
     * The Boolean variables are boxed, so each can be null as well as true or false, and the
     * subclass must handle null before unboxing.
     */
    @Bindable
    protected Boolean loadingFlag;
    /**
     * The saloon model; it stays null until setSaloon runs, since the constructor sets no
     * variable.
     */
    @Bindable
    protected ir.valvilix.icapp.model.VirtualSaloon saloon;
    @Bindable
    protected Boolean visibleFlag;
    @Bindable
    protected String subtitle;
    @Bindable
    protected ui.bottomsheet.VirtualSaloonPresenter handler;
    @Bindable
    protected androidx.databinding.ObservableField<String> titleField;
    @Bindable
    protected String message;

    protected BaseSaloonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.DetailFormBindingBase included,
            ir.valvilix.resources.view.util.CappButton confirmButton,
            android.widget.LinearLayout advertiseContainer,
            android.widget.ImageView icon,
            com.todkars.shimmer.ShimmerRecyclerView shimmerList,
            android.widget.ProgressBar progressBar,
            android.widget.FrameLayout frame,
            ir.valvilix.resources.view.util.CappSwp swipeRefresh,
            ir.valvilix.resources.view.util.RealtimeBlurView blurView,
            android.widget.LinearLayout detailsLayout,
            ir.valvilix.resources.view.util.Tv titleView,
            com.github.clans.fab.FloatingActionButton fab,
            com.github.clans.fab.FloatingActionMenu menuButton,
            android.widget.ProgressBar loadingBar) {
        // The local field count is the number of observable fields the subclass tracks, and it is
        // handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        this.confirmButton = confirmButton;
        this.advertiseContainer = advertiseContainer;
        this.icon = icon;
        this.shimmerList = shimmerList;
        this.progressBar = progressBar;
        this.frame = frame;
        this.swipeRefresh = swipeRefresh;
        this.blurView = blurView;
        this.detailsLayout = detailsLayout;
        this.titleView = titleView;
        this.fab = fab;
        this.menuButton = menuButton;
        this.loadingBar = loadingBar;
    }

    public abstract void setCaption(@Nullable String caption);

    /**
     * Takes the ObservableField itself, so handing over a new holder counts as a set, while
     * changing the current holder's value does not.
     */
    public abstract void setEnabledField(@Nullable androidx.databinding.ObservableField<Boolean> enabledField);

    public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);

    public abstract void setSaloon(@Nullable ir.valvilix.icapp.model.VirtualSaloon saloon);

    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHandler(@Nullable ui.bottomsheet.VirtualSaloonPresenter handler);

    /**
     * As with setEnabledField, the holder is passed, not its current string.
     */
    public abstract void setTitleField(@Nullable androidx.databinding.ObservableField<String> titleField);

    public abstract void setMessage(@Nullable String message);
}
