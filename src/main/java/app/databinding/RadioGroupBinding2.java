/*
 * Abstract binding for LayoutIds.radioGroupLayout that exposes a single RadioGroup view and
 * declares no bindable variables. The static inflate methods inflate that layout and return its
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.RadioGroup;
import resources.LayoutIds;

public abstract class RadioGroupBinding2 extends ViewDataBinding {

    @NonNull
    public final RadioGroup radioGroup;

    protected RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static RadioGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadioGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that inflateInternal builds for radioGroupLayout, cast to this type.
        return (RadioGroupBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.radioGroupLayout, root, attachToRoot, component);
    }
}
