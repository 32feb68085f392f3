/*
 * Abstract binding for a company check-box layout. It exposes the check box and holds the company
 * and a FilterCargoVM as bindable properties. A subclass implements setCompany, and the static
 * inflate methods create the binding from the companyCheck layout id.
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

import ir.valvilix.icapp.model.Company;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.CheckBox;
import app.LayoutIds;

public abstract class CompanyCheckBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    protected Company company;
    @Bindable
    protected FilterCargoVM mViewModel;

    protected CompanyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    @NonNull
    public static CompanyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompanyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the companyCheck layout and returns the binding for it.
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<CompanyCheckBinding>inflateInternal(inflater
                , LayoutIds.companyCheck
                , root
                , attachToRoot
                , component
        );
    }

    public abstract void setCompany(@Nullable Company Company);

    @Nullable
    public Company getCompany() {
        return company;
    }

    @Nullable
    public FilterCargoVM getViewModel() {
        return mViewModel;
    }
}
