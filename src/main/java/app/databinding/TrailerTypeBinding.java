/*
 * Binds one trailer-type item to a TrailerType and a TrailerSelectionListener, inflating
 * LayoutIds.trailerTypeItem through ViewDataBinding.inflateInternal. Both values are set through
 * abstract setters that a subclass implements, and the getters read them back. No views are
 * exposed as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.local.db.to.TrailerType;
import app.presenters.TrailerSelectionListener;

import app.LayoutIds;

public abstract class TrailerTypeBinding extends ViewDataBinding {
    @Bindable
    protected TrailerType trailerType;
    @Bindable
    protected TrailerSelectionListener viewModel;

    /**
     * Only the component, the root and the observed-field count are forwarded, because this
     * binding keeps no view references.
     */
    protected TrailerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TrailerTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrailerTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrailerTypeBinding>inflateInternal(inflater, LayoutIds.trailerTypeItem, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable TrailerSelectionListener viewModel);

    public abstract void setTrailerType(@Nullable TrailerType trailerType);

    @Nullable
    public TrailerType getTrailerType() {
        return trailerType;
    }

    @Nullable
    public TrailerSelectionListener getViewModel() {
        return viewModel;
    }
}
