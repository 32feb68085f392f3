/*
 * Abstract binding for a titled radio group layout. It exposes the title view and the radio group
 * as non-null references, and its static inflate methods build the binding from the radioGroupBase
 * layout id.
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
import ir.valvilix.resources.view.util.Tv;
import app.LayoutIds;

public abstract class RadioGroupBaseBinding extends ViewDataBinding {
    @NonNull
    public final Tv titleView;
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * A subclass passes the title view and then the group, both taken from the inflated layout.
     */
    protected RadioGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Tv titleView
            , RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static RadioGroupBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadioGroupBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the inflated radioGroupBase layout. root and
        // attachToRoot behave as they do for LayoutInflater.
        return ViewDataBinding.<RadioGroupBaseBinding>inflateInternal(inflater
                , LayoutIds.radioGroupBase
                , root
                , attachToRoot
                , component
        );
    }
}
