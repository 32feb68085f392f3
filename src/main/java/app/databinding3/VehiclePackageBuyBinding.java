/*
 * Declares the binding for a vehicle package item, with two bindable variables, the package model
 * and an item click handler, plus static inflate helpers. It exposes no views as fields. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with this item's layout id, and the
 * shorter one passes the default component from DataBindingUtil.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.model.VehiclePakeageBuy;
import ba.ItemClickListener;

public abstract class VehiclePackageBuyBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected VehiclePakeageBuy vehiclePackage;
    @Bindable
    protected ItemClickListener clickHandler;

    protected VehiclePackageBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    // variables
    public abstract void setVehiclePackage(@Nullable ir.valvilix.data.model.VehiclePakeageBuy VehiclePackage);
    public abstract void setClickHandler(@Nullable ba.ItemClickListener ClickHandler);

    @NonNull
    public static VehiclePackageBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VehiclePackageBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast needs that layout to produce a VehiclePackageBuyBinding; attachToRoot decides
        // whether the new view is added to root.
        return (VehiclePackageBuyBinding) ViewDataBinding.inflateInternal(inflater, aa.LayoutIds.itemVehiclePackageBuy, root, attachToRoot, bindingComponent);
    }
}
