/*
 * Holds the views of an ad detail screen and three values bound to it: the ad summary, its extra
 * detail and the presenter that handles clicks. A subclass locates the views, passes them into the
 * constructor and implements the setters, each of which marks its part of the screen for refresh.
 * The getters here just return what the setters stored. The fields marked @Bindable are read on
 * each binding pass and are not copied into the views once.
 */
package app.adv.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.adv.model.AdvModel;
import ir.valvilix.adv.model.DetailAdv;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

import adv.ui.AdvDetailPresenter;

public abstract class AdvDetailBinding extends ViewDataBinding {

    /**
     * Ad summary. In the subclass it drives the title, image, price, types, date and the state
     * part of the location line.
     */
    @Bindable
    protected AdvModel advModel;
    @NonNull
    public final CappButton callButton;
    @NonNull
    public final LinearLayout detailContainer;
    @Bindable
    protected DetailAdv detail;
    @Bindable
    protected AdvDetailPresenter presenter;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final CappButton mapButton;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final Tv headerTitle;
    /** The title shown in place of a missing image (set by the subclass from slot 3). */
    @NonNull
    public Tv titleView;
    /**
     * The view arguments arrive in this order, not in the field order above, and a subclass must
     * pass them in exactly this order. Views of the same type, such as the two CappButtons or the
     * two ImageViews, would otherwise be swapped without any error.
     */
    protected AdvDetailBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout detailContainer
        , CappButton callButton
        , ImageView imageView
        , ShimmerRecyclerView shimmerList
        , LinearLayout infoContainer
        , ImageView shareButton
        , CappButton mapButton
        , ShimmerFrameLayout shimmerLayout
        , Tv headerTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailContainer = detailContainer;
        this.callButton = callButton;
        this.imageView = imageView;
        this.shimmerList = shimmerList;
        this.infoContainer = infoContainer;
        this.shareButton = shareButton;
        this.mapButton = mapButton;
        this.shimmerLayout = shimmerLayout;
        this.headerTitle = headerTitle;
    }

    public abstract void setAdvModel(@Nullable AdvModel advModel);

    public abstract void setDetail(@Nullable DetailAdv detail);

    public abstract void setPresenter(@Nullable AdvDetailPresenter presenter);

    @Nullable
    public AdvModel getAdvModel() {
        return advModel;
    }

    @Nullable
    public DetailAdv getDetail() {
        return detail;
    }

    @Nullable
    public AdvDetailPresenter getPresenter() {
        return presenter;
    }
}
