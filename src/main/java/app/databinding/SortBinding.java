/*
 * Base binding for a sort option row with one radio button, a bindable Sort and an
 * ObservableBoolean checked state. Its static inflate methods create the binding from the itemSort
 * layout, using the default binding component unless one is passed. Subclasses implement both
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import appres.LayoutIds;
import ir.valvilix.data.model.Sort;
import ir.valvilix.resources.view.util.RadioButton;

public abstract class SortBinding extends ViewDataBinding{

    @Bindable
    protected Sort sort;
    /**
     * An ObservableBoolean, so the checked state can change in place without another setChecked
     * call.
     */
    @Bindable
    protected ObservableBoolean checked;

    @NonNull
    public final RadioButton radioButton;

    protected SortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    @NonNull
    public static SortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works only if the binding class of itemSort extends SortBinding.
        return (SortBinding)inflateInternal(inflater, LayoutIds.itemSort, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public Sort getSort() {
        return sort;
    }

    public abstract void setChecked(@Nullable ObservableBoolean checked);

    public abstract void setSort(@Nullable Sort sort);

    @Nullable
    public ObservableBoolean getChecked() {
        return checked;
    }
}
