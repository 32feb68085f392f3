/*
 * Abstract data-binding base for a saloon list layout. It keeps fourteen view references,
 * including a nested DetailFormBindingBase card, a shimmer list, progress bars, a swipe refresher,
 * a blur view and a floating action menu. It also holds bindable values that a concrete subclass
 * turns into view state. Values arrive through abstract setters, and only label has a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.icapp.model.VirtualSaloon;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.RealtimeBlurView;
import ir.valvilix.resources.view.util.Tv;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import ui.bottomsheet.VirtualSaloonPresenter;

public abstract class SaloonListBinding extends ViewDataBinding{

    /**
     * This is a binding of its own rather than a view, so the card's views are reached through its
     * public fields, for example cardLayout.salonAdsBigPic.
     */
    @NonNull
    public final DetailFormBindingBase cardLayout;
    @NonNull
    public final CappButton actionButton;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final CappSwp swipeRefresh;
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Tv titleView;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FloatingActionMenu fabMenu;
    @NonNull
    public final ProgressBar loadingBar;
    @Bindable
    protected VirtualSaloon saloon;
    /**
     * An ObservableField lets the binding follow later set() calls on the same field object, while
     * the plain values below change only when their setter runs again.
     */
    @Bindable
    protected ObservableField<String> title;
    @Bindable
    protected ObservableField<String> subtitle;
    @Bindable
    protected ObservableField<Boolean> favoriteState;
    /**
     * Boxed Booleans may be null as well as true or false, and unboxing a null throws a
     * NullPointerException, so a subclass must handle null first.
     */
    @Bindable
    protected Boolean favorite;
    @Bindable
    protected Boolean returnTrip;
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected VirtualSaloonPresenter details;
    @Bindable
    protected String city;
    @Bindable
    protected String label;
    @Bindable
    protected String date;

    /**
     * Views are stored by position, as in the other bases. progressBar and loadingBar share a
     * type, as do headerLayout and container, so swapped arguments still compile.
     */
    protected SaloonListBinding(Object _bindingComponent, View _root, int _localFieldCount, DetailFormBindingBase cardLayout,
                                CappButton actionButton, LinearLayout headerLayout, ImageView icon, ShimmerRecyclerView shimmerList,
                                ProgressBar progressBar, FrameLayout frame, CappSwp swipeRefresh, RealtimeBlurView blurView,
                                LinearLayout container, Tv titleView, FloatingActionButton fab, FloatingActionMenu fabMenu,
                                ProgressBar loadingBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardLayout = cardLayout;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.shimmerList = shimmerList;
        this.progressBar = progressBar;
        this.frame = frame;
        this.swipeRefresh = swipeRefresh;
        this.blurView = blurView;
        this.container = container;
        this.titleView = titleView;
        this.fab = fab;
        this.fabMenu = fabMenu;
        this.loadingBar = loadingBar;
    }

    /**
     * Returns the stored label or null. This class declares no setter for it, so the value is
     * whatever a subclass put in the field.
     */
    @Nullable
    public String getLabel(){
        return label;
    }

    /**
     * Each setter is implemented by the subclass, which decides how the value is stored and which
     * views it refreshes.
     */
    public abstract void setSaloon(@Nullable VirtualSaloon saloon);

    public abstract void setDetails(@Nullable VirtualSaloonPresenter details);

    public abstract void setFavorite(@Nullable Boolean favorite);

    public abstract void setReturnTrip(@Nullable Boolean returnTrip);

    public abstract void setObservableTitle(@Nullable ObservableField<String> title);

    public abstract void setObservableFavorite(@Nullable ObservableField<Boolean> state);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCity(@Nullable String city);

    public abstract void setDate(@Nullable String date);
}
