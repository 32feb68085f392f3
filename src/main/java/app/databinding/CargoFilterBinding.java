/*
 * Binds the layout LayoutIds.cargoFilterItem: inflation goes through
 * ViewDataBinding.inflateInternal, and the result exposes its CheckBox plus two bindable values, a
 * Cargo and a FilterCargoVM. Callers inflate first, then push the cargo through setCargo, whose
 * body lives in a subclass; the getters only read back the stored fields.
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

import ir.valvilix.icapp.model.Cargo;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.CheckBox;

import app.LayoutIds;

public abstract class CargoFilterBinding extends ViewDataBinding {
    @Bindable
    protected Cargo cargo;
    @Bindable
    protected FilterCargoVM filterViewModel;
    @NonNull
    public final CheckBox checkBox;

    /**
     * The subclass passes in the CheckBox it located in the inflated view tree, and the base
     * constructor receives the binding component, the root and the observed-field count.
     */
    protected CargoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    @NonNull
    public static CargoFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so this short form inflates exactly as the
        // four-argument form does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CargoFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CargoFilterBinding>inflateInternal(inflater, LayoutIds.cargoFilterItem, root, attachToRoot, component);
    }

    public abstract void setCargo(@Nullable Cargo cargo);

    @Nullable
    public Cargo getCargo() {
        return cargo;
    }

    @Nullable
    public FilterCargoVM getFilterViewModel() {
        return filterViewModel;
    }
}
