/*
 * Holds the views of the own-ad detail screen (a container, edit and delete buttons and an image)
 * and three values bound to it: the ad, its detail and the presenter. A subclass must pass the
 * four views in the constructor's order and implement the three setters. The getters return the
 * protected fields that those setters fill.
 */
package app.adv.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.adv.model.OwnAdvDetail;
import ir.valvilix.adv.model.OwnAdvModel;
import ir.valvilix.resources.view.util.CappButton;

import adv.ui.OwnAdvDetailPresenter;

public abstract class OwnAdvBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CappButton deleteButton;
    @NonNull
    public final CappButton editButton;
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected OwnAdvModel ownAdv;
    @Bindable
    protected OwnAdvDetail ownAdvDetail;
    @Bindable
    protected OwnAdvDetailPresenter presenter;
    /**
     * Subclasses must follow this parameter order: container, edit, delete, image. Swapping the
     * two CappButtons would compile but attach edit and delete to the wrong views.
     */
    protected OwnAdvBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , CappButton editButton
        , CappButton deleteButton
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.imageView = imageView;
    }

    public abstract void setOwnAdv(@Nullable OwnAdvModel ownAdv);

    public abstract void setOwnAdvDetail(@Nullable OwnAdvDetail ownAdvDetail);

    public abstract void setPresenter(@Nullable OwnAdvDetailPresenter presenter);

    @Nullable
    public OwnAdvModel getOwnAdv() {
        return ownAdv;
    }

    @Nullable
    public OwnAdvDetail getOwnAdvDetail() {
        return ownAdvDetail;
    }

    @Nullable
    public OwnAdvDetailPresenter getPresenter() {
        return presenter;
    }
}
