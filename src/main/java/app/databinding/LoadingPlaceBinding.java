/*
 * Abstract binding for a loading place layout. It exposes primary and secondary CappButton views,
 * a title view, a FragmentContainerView, a MaterialCardView and a LinearLayout content container,
 * and it carries one bindable LoadingPlace. A subclass supplies the views and implements
 * setLoadingPlace.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import ir.valvilix.data.remote.api.model.response.LoadingPlace;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

public abstract class LoadingPlaceBinding extends ViewDataBinding {

    @NonNull
    public final CappButton primaryButton;
    @NonNull
    public final Tv titleView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final CappButton secondaryButton;
    @Bindable
    protected LoadingPlace loadingPlace;

    /**
     * The two CappButton parameters come first and last. They share a type, so swapping them would
     * compile but exchange the fields.
     */
    protected LoadingPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, CappButton primaryButton, Tv titleView, FragmentContainerView fragmentContainer, MaterialCardView cardView, LinearLayout contentContainer, CappButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.fragmentContainer = fragmentContainer;
        this.cardView = cardView;
        this.contentContainer = contentContainer;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setLoadingPlace(@Nullable LoadingPlace loadingPlace);

    /**
     * Returns the stored value, which stays null until a subclass's setLoadingPlace assigns it.
     */
    @Nullable
    public LoadingPlace getLoadingPlace() {
        return loadingPlace;
    }
}
