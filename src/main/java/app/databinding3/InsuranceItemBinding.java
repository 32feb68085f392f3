/*
 * Declares the binding for one insurance list item: the image view, the insurance and presenter
 * variables, and static inflate helpers. inflate delegates to inflateWithComponent with the
 * default component. That method inflates the insurance item layout through
 * ViewDataBinding.inflateInternal and casts the returned binding to this type. Subclasses
 * implement the two setters.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.insurance.VehicleInsurancePresenter;
import ir.valvilix.data.remote.api.model.request.VehicalesInsurance;
import res.LayoutIds;

public abstract class InsuranceItemBinding extends ViewDataBinding {

    protected InsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setInsurance(@Nullable VehicalesInsurance insurance);

    public abstract void setPresenter(@Nullable VehicleInsurancePresenter presenter);

    @Bindable
    protected VehicalesInsurance insurance;
    @Bindable
    protected VehicleInsurancePresenter presenter;

    @NonNull
    public final ImageView image;


    @NonNull
    public static InsuranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // The default component is whatever the app has registered with DataBindingUtil, and may
        // be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsuranceItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not an
        // InsuranceItemBinding.
        return (InsuranceItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.insuranceItem, root, attachToRoot, component);
    }

    @Nullable
    public VehicalesInsurance getInsurance() {
        return insurance;
    }

    @Nullable
    public VehicleInsurancePresenter getPresenter() {
        return presenter;
    }
}
