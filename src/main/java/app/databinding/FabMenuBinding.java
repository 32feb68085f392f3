/*
 * Declares the views and bound variables of the cargo-list screen layout that FabMenuBindingImpl
 * fills in and drives. The constructor receives views that have already been found and keeps them
 * in final fields. The six bindable values are written only through the abstract setters, which
 * the implementation uses to mark changes and schedule a rebind. They are read back through plain
 * getters, and the presenter is consulted only when a floating button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import app.cargo.detail.CargoListViewModel;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.RealtimeBlurView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FabMenuBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabMain;

    @NonNull
    public final FloatingActionMenu menu;

    @NonNull
    public final CappButton submitButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ShimmerRecyclerView shimmerList;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This is the binding of the included advertise-company layout, not a view. The implementation
     * forwards lifecycle owner, invalidation, pending checks and bind passes to it.
     */
    @NonNull
    public final DetailFormBindingBase advertiseCompanyItem;

    @NonNull
    public final LinearLayout bottomActions;

    @NonNull
    public final CappSwp swipeRefresh;

    @NonNull
    public final RealtimeBlurView blurView;

    /**
     * Null is treated apart from false. In FabMenuBindingImpl, null hides the caption and subtitle
     * but shows the footer row, while true hides all three.
     */
    @Bindable
    protected Boolean mShowTitle;

    /**
     * Null hides the submit button just as false does.
     */
    @Bindable
    protected Boolean mShowButton;

    /**
     * Written by setPresenter, whose change notification uses the viewModel variable id, not a
     * presenter id.
     */
    @Bindable
    protected CargoListViewModel mPresenter;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mButtonText;

    /**
     * Shown as the text of the caption view in FabMenuBindingImpl.
     */
    @Bindable
    protected String mHint;

    /**
     * localFieldCount is the number of observed slots. FabMenuBindingImpl passes 1, which it uses
     * for advertiseCompanyItem.
     */
    protected FabMenuBinding(Object component, View root, int localFieldCount, FloatingActionButton fabMain, FloatingActionMenu menu, CappButton submitButton, ImageView logoImage, ShimmerRecyclerView shimmerList, ProgressBar progressBar, DetailFormBindingBase advertiseCompanyItem, LinearLayout bottomActions, CappSwp swipeRefresh, RealtimeBlurView blurView) {
        super(component, root, localFieldCount);
        this.fabMain = fabMain;
        this.menu = menu;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.shimmerList = shimmerList;
        this.progressBar = progressBar;
        this.advertiseCompanyItem = advertiseCompanyItem;
        this.bottomActions = bottomActions;
        this.swipeRefresh = swipeRefresh;
        this.blurView = blurView;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setShowTitle(@Nullable Boolean showTitle);

    public abstract void setHint(@Nullable String hint);

    public abstract void setPresenter(@Nullable CargoListViewModel presenter);

    public abstract void setShowButton(@Nullable Boolean showButton);

    public abstract void setButtonText(@Nullable String buttonText);


    @Nullable
    public Boolean getShowTitle() {
        return mShowTitle;
    }

    @Nullable
    public Boolean getShowButton() {
        return mShowButton;
    }

    @Nullable
    public CargoListViewModel getPresenter() {
        return mPresenter;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getHint() {
        return mHint;
    }

    /** The floating menu under the name that MainActivity's back handling reads. */
    public FloatingActionMenu getFabMenu() {
        return menu;
    }
}
