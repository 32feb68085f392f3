/*
 * Declares the abstract binding shared by advert list rows. It holds the image, card and info
 * views that a subclass passes to its constructor, and the bindable AdvModel that subclasses store
 * through setAdvModel and read back in their bind pass. The static inflate methods inflate the
 * listItemAdvLike layout through the data-binding library and cast the result to this type.
 */
package app.adv.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adv.LayoutIds;
import ir.valvilix.adv.model.AdvModel;
import ir.valvilix.resources.view.util.Tv;

public abstract class AdvBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final Tv infoView;

    @Bindable
    protected AdvModel advModel;

    protected AdvBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, MaterialCardView cardView, Tv infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.infoView = infoView;
    }

    public abstract void setAdvModel(@Nullable AdvModel advModel);

    @Nullable
    public AdvModel getAdvModel() {
        return advModel;
    }

    @NonNull
    public static AdvBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdvBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding the library builds for this layout is
        // not an AdvBaseBinding.
        return (AdvBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listItemAdvLike, root, attachToRoot, component);
    }

}
