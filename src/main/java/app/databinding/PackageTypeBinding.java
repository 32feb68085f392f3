/*
 * Declares the binding for a package-type list item, with a bindable PackageType and
 * PackageTypeListener and no exposed views. inflate loads item_package_type through the default or
 * a given binding component and casts the result to this type. Subclasses supply the setters whose
 * values the getters return.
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

import app.LayoutIds;
import app.presenters.PackageTypeListener;
import ir.valvilix.icapp.model.PackageType;

public abstract class PackageTypeBinding extends ViewDataBinding {
    @Bindable
    protected PackageType packageType;
    @Bindable
    protected PackageTypeListener viewModel;

    protected PackageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPackageType(@Nullable PackageType packageType);

    public abstract void setViewModel(@Nullable PackageTypeListener viewModel);

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static PackageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PackageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding built for item_package_type is a subclass of this
        // type.
        return (PackageTypeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_package_type, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public PackageType getPackageType() {
        return packageType;
    }

    @Nullable
    public PackageTypeListener getViewModel() {
        return viewModel;
    }
}
