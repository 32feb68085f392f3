/*
 * Holds the views of one ad row and its AdvModel variable for a concrete subclass to bind. The
 * subclass constructor hands over the five views found in the inflated layout, and its setAdvModel
 * stores the model and schedules a rebind. Callers reach the row through inflate or through the
 * public view fields.
 */
package app.adv.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.valvilix.adv.model.AdvModel;
import ir.valvilix.resources.view.util.Tv;

/**
 * Base binding of one ad row (li_adv); LiAdvBinding fills it from the layout's views.
 */
public abstract class AdvItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final Tv infoView;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final Tv titleView;
    @Bindable
    protected AdvModel advModel;

    protected AdvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
            ShapeableImageView imageView, Tv infoView, LinearLayout cardView, Tv titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.infoView = infoView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    /**
     * Returns whatever the subclass setter last stored, so it is null before any set.
     */
    @Nullable
    public AdvModel getAdvModel() {
        return advModel;
    }

    public abstract void setAdvModel(@Nullable AdvModel advModel);

    /**
     * The cast holds only if the binding class registered for li_adv extends this type; otherwise
     * it throws ClassCastException.
     */
    @NonNull
    public static AdvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AdvItemBinding) ViewDataBinding.inflateInternal(inflater, app.R.layout.li_adv, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
