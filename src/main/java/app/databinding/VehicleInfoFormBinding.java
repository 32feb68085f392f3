/*
 * Abstract binding for a vehicle info form. It holds the root layout, three PersianEDT inputs, a
 * submit button, a code input and a TextInputLayout, plus the vehicle info and a ViewHandler as
 * bindable properties. A subclass implements both setters, and the getters return whatever was
 * last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.icapp.model.VehicleInfo;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.PersianEDT;

import app.obbelia.ViewHandler;

public abstract class VehicleInfoFormBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PersianEDT nameEdit;
    @NonNull
    public final PersianEDT phoneEdit;
    @NonNull
    public final PersianEDT addressEdit;
    @NonNull
    public final CappButton submitButton;
    @NonNull
    public final CappSimpleEditText codeEdit;
    @NonNull
    public final TextInputLayout inputLayout;
    @Bindable
    protected VehicleInfo vehicleInfo;
    @Bindable
    protected ViewHandler mViewModel;

    /**
     * The subclass passes these seven views in this exact order, all taken from the inflated
     * layout.
     */
    protected VehicleInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , PersianEDT nameEdit
            , PersianEDT phoneEdit
            , PersianEDT addressEdit
            , CappButton submitButton
            , CappSimpleEditText codeEdit
            , TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.submitButton = submitButton;
        this.codeEdit = codeEdit;
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(@Nullable ViewHandler ViewModel);

    public abstract void setVehicleInfo(@Nullable VehicleInfo VehicleInfos);

    @Nullable
    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    @Nullable
    public ViewHandler getViewModel() {
        return mViewModel;
    }
}
