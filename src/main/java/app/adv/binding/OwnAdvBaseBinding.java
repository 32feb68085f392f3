/*
 * Declares the abstract binding for an owner's advert row. The constructor stores the container,
 * image, info, card and status views that the subclass extracted. The bindable OwnAdvModel is held
 * here for subclasses to set through setAdvModel and read in their bind pass. The static inflate
 * methods inflate the liOwnAdv layout and cast the resulting binding to this type.
 */
package app.adv.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adv.LayoutIds;
import ir.valvilix.adv.model.OwnAdvModel;
import ir.valvilix.resources.view.util.Tv;

public abstract class OwnAdvBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Tv infoView;
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final Tv statusView;

    @Bindable
    protected OwnAdvModel advModel;

    protected OwnAdvBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView imageView, Tv infoView, MaterialCardView cardView, Tv statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.infoView = infoView;
        this.cardView = cardView;
        this.statusView = statusView;
    }

    public abstract void setAdvModel(@Nullable OwnAdvModel advModel);

    @Nullable
    public OwnAdvModel getAdvModel() {
        return advModel;
    }

    @NonNull
    public static OwnAdvBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OwnAdvBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding the library creates for this layout is not an
        // OwnAdvBaseBinding.
        return (OwnAdvBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.liOwnAdv, root, attachToRoot, component);
    }

}
