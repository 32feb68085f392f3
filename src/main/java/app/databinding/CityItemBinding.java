/*
 * Abstract binding for the city item layout. It holds the checkBox view and the bindable city and
 * viewModel values that a subclass fills, and it builds instances by inflating LayoutIds.cityItem
 * through the data binding library.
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

import ir.valvilix.icapp.model.City;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.CheckBox;
import resources.LayoutIds;

public abstract class CityItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    /**
     * setCity is abstract, so the subclass decides how a new city reaches the views. The getter
     * returns this field as stored.
     */
    @Bindable
    protected City city;
    /**
     * No setter for viewModel is declared here, so getViewModel returns whatever a subclass has
     * stored, or null.
     */
    @Bindable
    protected FilterCargoVM viewModel;

    protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null unless one has been set,
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cityItem and returns the binding built for it. The cast assumes
        // that binding is of this type.
        return (CityItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cityItem, root, attachToRoot, component);
    }

    public abstract void setCity(@Nullable City city);

    @Nullable
    public City getCity() {
        return city;
    }

    @Nullable
    public FilterCargoVM getViewModel() {
        return viewModel;
    }
}
