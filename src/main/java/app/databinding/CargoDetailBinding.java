/*
 * Abstract data-binding base for the cargo detail layout. It holds the view model and the observed
 * cargo field that a concrete subclass writes through setViewModel and setCargo, and it exposes
 * the favorite button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.cargo.detail.CargoDetailViewModel;
import ir.valvilix.data.local.db.to.SaloonCargo;
import ir.valvilix.resources.view.util.CappButton;

public abstract class CargoDetailBinding extends ViewDataBinding{

    @Bindable
    protected CargoDetailViewModel viewModel;
    @Bindable
    protected ObservableField<SaloonCargo> cargo;
    @NonNull
    public final CappButton button;

    protected CargoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CappButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * The subclass in this module also records dirty bits and requests a rebind in these setters.
     * The getters below only return what was last stored.
     */
    public abstract void setViewModel(@Nullable CargoDetailViewModel viewModel);

    public abstract void setCargo(@Nullable ObservableField<SaloonCargo> cargo);

    @Nullable
    public CargoDetailViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ObservableField<SaloonCargo> getCargo() {
        return cargo;
    }
}
